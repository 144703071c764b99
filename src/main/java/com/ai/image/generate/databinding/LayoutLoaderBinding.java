/*
 * Gives typed access to the layout_loader layout: a Lottie animation view and a text view, with
 * the root also exposed as rlLoader. inflate builds the layout and passes the root to bind. bind
 * finds both children by ID and builds the holder. A missing child makes bind throw a
 * NullPointerException naming its resource.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final RobotoRegularTextView tvLoader;

  private LayoutLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavLoader, @NonNull RelativeLayout rlLoader,
      @NonNull RobotoRegularTextView tvLoader) {
    this.rootView = rootView;
    this.lavLoader = lavLoader;
    this.rlLoader = rlLoader;
    this.tvLoader = tvLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only gives layout parameters. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lavLoader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      // rlLoader and rootView end up as the same RelativeLayout. A root of another class throws
      // ClassCastException here, after lavLoader has been found.
      RelativeLayout rlLoader = (RelativeLayout) rootView;

      id = R.id.tvLoader;
      RobotoRegularTextView tvLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoader == null) {
        break missingId;
      }

      return new LayoutLoaderBinding((RelativeLayout) rootView, lavLoader, rlLoader, tvLoader);
    }
    // id holds the ID last assigned, so the message names lavLoader or tvLoader, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
