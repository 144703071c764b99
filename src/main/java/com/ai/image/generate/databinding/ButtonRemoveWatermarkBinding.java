/*
 * Gives typed access to the views of the button_remove_watermark layout: the switch, its label and
 * the root itself. inflate builds the layout and passes the root to bind. bind checks that both
 * children exist and wraps them with the root in a holder whose fields are final. A missing child
 * ends in a NullPointerException naming its resource.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;

public final class ButtonRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRemoveWatermark;

  @NonNull
  public final SwitchCompat switchRemoveWatermark;

  @NonNull
  public final RobotoRegularTextView tvRemoveWatermark;

  private ButtonRemoveWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRemoveWatermark, @NonNull SwitchCompat switchRemoveWatermark,
      @NonNull RobotoRegularTextView tvRemoveWatermark) {
    this.rootView = rootView;
    this.rlRemoveWatermark = rlRemoveWatermark;
    this.switchRemoveWatermark = switchRemoveWatermark;
    this.tvRemoveWatermark = tvRemoveWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent supply layout
    // parameters, while attachment stays under the control of attachToParent. A true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.button_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRemoveWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as rlRemoveWatermark and is cast before any lookup. A root that is not a
      // RelativeLayout therefore throws ClassCastException before any missing child is checked.
      RelativeLayout rlRemoveWatermark = (RelativeLayout) rootView;

      id = R.id.switchRemoveWatermark;
      SwitchCompat switchRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (switchRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.tvRemoveWatermark;
      RobotoRegularTextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      return new ButtonRemoveWatermarkBinding((RelativeLayout) rootView, rlRemoveWatermark,
          switchRemoveWatermark, tvRemoveWatermark);
    }
    // id keeps the last ID tried, which is the one whose lookup came back null, so the error names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
