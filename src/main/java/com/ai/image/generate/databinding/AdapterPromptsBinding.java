/*
 * Binds the adapter_prompts layout: the root RelativeLayout serves both as the root and as
 * rlPrompt, and the only lookup is for tvPrompt. bind throws with tvPrompt's resource name if it
 * is absent. inflate creates the tree and calls bind.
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

public final class AdapterPromptsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlPrompt;

  @NonNull
  public final RobotoRegularTextView tvPrompt;

  private AdapterPromptsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrompt, @NonNull RobotoRegularTextView tvPrompt) {
    this.rootView = rootView;
    this.rlPrompt = rlPrompt;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item root itself; parent, when given, only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so id is first set for tvPrompt; that lookup is also
      // the only path to the break, so id is always assigned when the throw runs.
      RelativeLayout rlPrompt = (RelativeLayout) rootView;

      id = R.id.tvPrompt;
      RobotoRegularTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException at the earlier cast,
      // before the tvPrompt lookup is reached.
      return new AdapterPromptsBinding((RelativeLayout) rootView, rlPrompt, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
