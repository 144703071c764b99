/*
 * Binds one item of the adapter_home_images layout, whose root is a WallpaperRelativeLayout, to
 * its animation view, card and image. bind finds the three children by ID in that order and throws
 * naming the first one absent. inflate creates the tree and defers to bind.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.WallpaperRelativeLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class AdapterHomeImagesBinding implements ViewBinding {
  @NonNull
  private final WallpaperRelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivInspiration;

  private AdapterHomeImagesBinding(@NonNull WallpaperRelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cvImage,
      @NonNull ImageView ivInspiration) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvImage = cvImage;
    this.ivInspiration = ivInspiration;
  }

  @Override
  @NonNull
  public WallpaperRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root itself and parent only supplies
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_home_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each typed local checks the found view's class; a mismatch throws ClassCastException
      // rather than the missing-view error.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivInspiration;
      ImageView ivInspiration = ViewBindings.findChildViewById(rootView, id);
      if (ivInspiration == null) {
        break missingId;
      }

      // Requires the root to be a WallpaperRelativeLayout; a root of another type fails on this
      // cast even after all three lookups succeed.
      return new AdapterHomeImagesBinding((WallpaperRelativeLayout) rootView, animationView, cvImage,
          ivInspiration);
    }
    // Builds the message from the ID of the failed lookup; a layout without ivInspiration yields a
    // message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
