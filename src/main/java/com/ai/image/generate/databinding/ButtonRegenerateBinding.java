/*
 * Gives typed access to the views of the button_regenerate layout. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child by ID, takes the root as
 * a RelativeLayout and builds a holder whose fields are final; it also works on a view tree
 * inflated elsewhere. If any child is missing, binding fails with a NullPointerException naming
 * that resource, so every public field of a returned instance is non-null.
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

public final class ButtonRegenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconRegen;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRegenerate;

  @NonNull
  public final RobotoBoldTextView tvRegen;

  @NonNull
  public final RobotoRegularTextView tvSubtitle;

  private ButtonRegenerateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconRegen,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRegenerate,
      @NonNull RobotoBoldTextView tvRegen, @NonNull RobotoRegularTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivIconRegen = ivIconRegen;
    this.rlContent = rlContent;
    this.rlRegenerate = rlRegenerate;
    this.tvRegen = tvRegen;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRegenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRegenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. The
    // addView below does the attaching, which means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.button_regenerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRegenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivIconRegen;
      ImageView ivIconRegen = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRegen == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rlRegenerate is the root itself rather than a child, so it is the same object that
      // getRoot() returns. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      RelativeLayout rlRegenerate = (RelativeLayout) rootView;

      id = R.id.tvRegen;
      RobotoBoldTextView tvRegen = ViewBindings.findChildViewById(rootView, id);
      if (tvRegen == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      RobotoRegularTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ButtonRegenerateBinding((RelativeLayout) rootView, ivIconRegen, rlContent,
          rlRegenerate, tvRegen, tvSubtitle);
    }
    // id still holds the ID whose lookup returned null, because each step sets it just before
    // searching. The message therefore names the first missing view; for example it names tvRegen
    // when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
