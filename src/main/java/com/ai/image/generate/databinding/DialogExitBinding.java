/*
 * Gives typed access to the dialog_exit layout: two buttons, a label and a RelativeLayout child
 * named rlAd. inflate builds the layout and passes the root to bind. bind looks up all four
 * children in order and only then casts the root and builds the holder. The first missing child
 * stops binding with a NullPointerException naming its resource.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoBoldButton;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoBoldButton bExit;

  @NonNull
  public final RobotoBoldButton bNo;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvLabel;

  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull RobotoBoldButton bExit,
      @NonNull RobotoBoldButton bNo, @NonNull RelativeLayout rlAd, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bExit = bExit;
    this.bNo = bNo;
    this.rlAd = rlAd;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment happens through addView.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bExit;
      // findChildViewById infers its return type from the variable. A view with this ID but of
      // another class fails with ClassCastException rather than taking the missing-ID path.
      RobotoBoldButton bExit = ViewBindings.findChildViewById(rootView, id);
      if (bExit == null) {
        break missingId;
      }

      id = R.id.bNo;
      RobotoBoldButton bNo = ViewBindings.findChildViewById(rootView, id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // No field here is the root itself; the cast only fills rootView. It fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogExitBinding((RelativeLayout) rootView, bExit, bNo, rlAd, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
