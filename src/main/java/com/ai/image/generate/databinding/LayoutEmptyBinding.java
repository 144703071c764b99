/*
 * Gives typed access to the layout_empty layout: a Lottie animation view and a text view inside a
 * RelativeLayout root. inflate builds the layout and passes the root to bind. bind requires both
 * children by ID and then builds the holder. A missing child ends in a NullPointerException naming
 * its resource.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavEmpty;

  @NonNull
  public final RobotoRegularTextView tvOops;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavEmpty, @NonNull RobotoRegularTextView tvOops) {
    this.rootView = rootView;
    this.lavEmpty = lavEmpty;
    this.tvOops = tvOops;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The addView below does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lavEmpty;
      LottieAnimationView lavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lavEmpty == null) {
        break missingId;
      }

      id = R.id.tvOops;
      RobotoRegularTextView tvOops = ViewBindings.findChildViewById(rootView, id);
      if (tvOops == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong class would throw ClassCastException.
      return new LayoutEmptyBinding((RelativeLayout) rootView, lavEmpty, tvOops);
    }
    // id is the ID of lavEmpty or tvOops, whichever was tried last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
