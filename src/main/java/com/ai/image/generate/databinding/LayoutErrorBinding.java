/*
 * Gives typed access to the layout_error layout: a retry button, a Lottie animation view and an
 * error text view, with the root also exposed as rlError. inflate builds the layout and passes the
 * root to bind. bind looks up each child by ID and wraps them in a holder. The first missing child
 * ends binding with a NullPointerException naming its resource.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bRetry;

  @NonNull
  public final LottieAnimationView lavError;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RobotoRegularTextView tvError;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button bRetry,
      @NonNull LottieAnimationView lavError, @NonNull RelativeLayout rlError,
      @NonNull RobotoRegularTextView tvError) {
    this.rootView = rootView;
    this.bRetry = bRetry;
    this.lavError = lavError;
    this.rlError = rlError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below attaches the view.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bRetry;
      Button bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      id = R.id.lavError;
      LottieAnimationView lavError = ViewBindings.findChildViewById(rootView, id);
      if (lavError == null) {
        break missingId;
      }

      // rlError is the root itself, the same object that getRoot() returns. This cast comes after
      // bRetry and lavError are checked, so a missing one is reported before a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlError = (RelativeLayout) rootView;

      id = R.id.tvError;
      RobotoRegularTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutErrorBinding((RelativeLayout) rootView, bRetry, lavError, rlError, tvError);
    }
    // id is still the ID of the lookup that returned null, because each step sets it right before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
