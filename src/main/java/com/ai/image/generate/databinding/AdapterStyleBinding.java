/*
 * Binds the adapter_style layout to its animation view, card, three image views and style label.
 * inflate creates the tree and hands its root to bind. bind finds each child by ID in field order
 * and throws with the resource name of the first one missing. When all six are found, it builds
 * the binding with the root cast to RelativeLayout.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoBoldTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class AdapterStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cvImage;

  /**
   * ivCheck, ivSelected and ivStyle are all plain ImageView and differ only by the ID each was
   * found under.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RobotoBoldTextView tvStyle;

  private AdapterStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cvImage,
      @NonNull ImageView ivCheck, @NonNull ImageView ivSelected, @NonNull ImageView ivStyle,
      @NonNull RobotoBoldTextView tvStyle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvImage = cvImage;
    this.ivCheck = ivCheck;
    this.ivSelected = ivSelected;
    this.ivStyle = ivStyle;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; parent, if given,
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing; if
      // several are absent, only the first in this order is reported.
      id = R.id.animationView;
      // The typed local makes a view of another class under this ID fail with ClassCastException
      // rather than with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      RobotoBoldTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException even after
      // all six lookups succeed.
      return new AdapterStyleBinding((RelativeLayout) rootView, animationView, cvImage, ivCheck,
          ivSelected, ivStyle, tvStyle);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
