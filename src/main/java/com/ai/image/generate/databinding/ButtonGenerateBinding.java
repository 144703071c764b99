/*
 * Binds the button_generate layout to its ad icon, background container, shine view and two text
 * views. inflate creates the tree and passes the new root to bind. bind looks up each child by ID
 * in field order, stops at the first one missing and throws with its resource name. Otherwise it
 * builds the binding with the root cast to RelativeLayout.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoBoldTextView;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;

public final class ButtonGenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final RelativeLayout rlBG;

  /**
   * Typed as plain View, so any view class found under this ID is accepted without a class check.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final RobotoBoldTextView tvCreate;

  @NonNull
  public final RobotoRegularTextView tvSubtitle;

  private ButtonGenerateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdIcon,
      @NonNull RelativeLayout rlBG, @NonNull View shine, @NonNull RobotoBoldTextView tvCreate,
      @NonNull RobotoRegularTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivAdIcon = ivAdIcon;
    this.rlBG = rlBG;
    this.shine = shine;
    this.tvCreate = tvCreate;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its own root; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.button_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdIcon;
      // Typed locals such as this one check the found view's class, so a mismatch throws
      // ClassCastException rather than the missing-view error.
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.rlBG;
      RelativeLayout rlBG = ViewBindings.findChildViewById(rootView, id);
      if (rlBG == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      RobotoBoldTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      RobotoRegularTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout, even when every child was found.
      return new ButtonGenerateBinding((RelativeLayout) rootView, ivAdIcon, rlBG, shine, tvCreate,
          tvSubtitle);
    }
    // id holds the ID of the lookup that returned null; with both ivAdIcon and tvSubtitle absent,
    // the message names ivAdIcon, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
