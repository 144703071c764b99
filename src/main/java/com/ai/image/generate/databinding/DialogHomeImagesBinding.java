/*
 * Gives typed access to the dialog_home_images layout. Its root is a SquareRelativeLayout holding
 * a Lottie animation view, two buttons and two image views. inflate builds the layout and passes
 * the root to bind, which finds all five children by ID in order before casting the root and
 * building the holder. The first absent child ends binding with a NullPointerException naming its
 * resource, so each public field of a returned instance is non-null.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.SquareRelativeLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class DialogHomeImagesBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button bDownload;

  @NonNull
  public final Button bShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInsp;

  private DialogHomeImagesBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button bDownload, @NonNull Button bShare,
      @NonNull ImageView ivClose, @NonNull ImageView ivInsp) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bDownload = bDownload;
    this.bShare = bShare;
    this.ivClose = ivClose;
    this.ivInsp = ivInsp;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent for layout parameters only. The addView
    // below attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_home_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bDownload;
      Button bDownload = ViewBindings.findChildViewById(rootView, id);
      if (bDownload == null) {
        break missingId;
      }

      id = R.id.bShare;
      Button bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInsp;
      ImageView ivInsp = ViewBindings.findChildViewById(rootView, id);
      if (ivInsp == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root of another class fails with
      // ClassCastException rather than a missing-ID error.
      return new DialogHomeImagesBinding((SquareRelativeLayout) rootView, animationView, bDownload,
          bShare, ivClose, ivInsp);
    }
    // id is the last ID assigned, which is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
