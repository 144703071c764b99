/*
 * Binds the activity_splash layout: bind looks up the progress bar, the ad container and two text
 * views by ID, and takes the root itself as rlSplash. It throws with the resource name of the
 * first ID it cannot find. The inflate overloads inflate the layout and pass the new root to bind.
 */
package com.ai.image.generate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.fonts.RobotoBoldTextView;
import com.ai.image.generate.custom.fonts.RobotoRegularTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final RobotoBoldTextView tvAppName;

  @NonNull
  public final RobotoRegularTextView tvVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pBar,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlSplash,
      @NonNull RobotoBoldTextView tvAppName, @NonNull RobotoRegularTextView tvVersion) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.rlAd = rlAd;
    this.rlSplash = rlSplash;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each typed local checks the class of the found view; a mismatch throws ClassCastException
      // rather than the missing-view error.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is used directly, and a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      RobotoBoldTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      RobotoRegularTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, pBar, rlAd, rlSplash, tvAppName,
          tvVersion);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
