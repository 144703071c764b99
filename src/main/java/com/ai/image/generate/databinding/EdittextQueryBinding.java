/*
 * Gives typed access to the edittext_query layout: a prompt edit text, a clear icon, two hint text
 * views and the root box. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by ID, reuses the root as rlQueryBox and builds the holder. The first missing
 * child makes bind throw a NullPointerException with that child's resource name, so a returned
 * instance has every field set.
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
import com.ai.image.generate.custom.fonts.RobotoRegularEditText;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;

public final class EdittextQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularEditText etPrompt;

  @NonNull
  public final ImageView ivCrossSearch;

  @NonNull
  public final RelativeLayout rlQueryBox;

  @NonNull
  public final RobotoRegularTextView tvSubtitleHint;

  @NonNull
  public final RobotoBoldTextView tvTitleHint;

  private EdittextQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularEditText etPrompt, @NonNull ImageView ivCrossSearch,
      @NonNull RelativeLayout rlQueryBox, @NonNull RobotoRegularTextView tvSubtitleHint,
      @NonNull RobotoBoldTextView tvTitleHint) {
    this.rootView = rootView;
    this.etPrompt = etPrompt;
    this.ivCrossSearch = ivCrossSearch;
    this.rlQueryBox = rlQueryBox;
    this.tvSubtitleHint = tvSubtitleHint;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters, and addView below attaches the
    // view. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.edittext_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.etPrompt;
      // The lookup infers RobotoRegularEditText from the variable. A view with this ID but of
      // another class fails with ClassCastException instead of reaching the missing-ID path.
      RobotoRegularEditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.ivCrossSearch;
      ImageView ivCrossSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearch == null) {
        break missingId;
      }

      // rlQueryBox is the root, not a child, so it and getRoot() give the same object. The cast
      // throws ClassCastException if the root is not a RelativeLayout, after etPrompt and
      // ivCrossSearch have already been checked.
      RelativeLayout rlQueryBox = (RelativeLayout) rootView;

      id = R.id.tvSubtitleHint;
      RobotoRegularTextView tvSubtitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHint == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      RobotoBoldTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new EdittextQueryBinding((RelativeLayout) rootView, etPrompt, ivCrossSearch,
          rlQueryBox, tvSubtitleHint, tvTitleHint);
    }
    // id holds whichever ID was assigned last, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
