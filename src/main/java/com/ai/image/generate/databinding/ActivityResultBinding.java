/*
 * Holds direct references to the views of the activity_result layout, so callers avoid repeated
 * lookups. Callers get an instance from one of the inflate overloads, which inflate the layout and
 * hand the new tree to bind, or from bind on a tree inflated elsewhere. bind looks up each view by
 * ID in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name. When all are found, it passes them and the root, cast to NestedScrollView, to the private
 * constructor. Every field is final, so an instance keeps pointing at the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.image.generate.R;
import com.ai.image.generate.custom.ErrorView;
import com.ai.image.generate.custom.LoadingView;
import com.ai.image.generate.custom.RegenrateButton;
import com.ai.image.generate.custom.RemoveWatermarkButton;
import com.ai.image.generate.custom.SquareRelativeLayout;
import com.ai.image.generate.custom.fonts.RobotoBoldTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, since the constructor is private; after a successful bind every
 * public field holds a non-null view.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RegenrateButton bRegenerate;

  @NonNull
  public final RemoveWatermarkButton bRemoveWatermark;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivAdIconShare;

  @NonNull
  public final ImageView ivAdIconsDownload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LottieAnimationView lavDownloadAnim;

  /**
   * Two fields share the LoadingView type and differ only by the ID they were found under,
   * loadingView and loadingViewImage.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoadingView loadingViewImage;

  @NonNull
  public final RelativeLayout resultData;

  @NonNull
  public final RelativeLayout rlActionButtons;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlDownloadAnim;

  @NonNull
  public final RelativeLayout rlDownloadButton;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final SquareRelativeLayout rlResultSquare;

  @NonNull
  public final RelativeLayout rlShareButton;

  @NonNull
  public final RecyclerView rvResultImages;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * tvHeader and tvWatermark are both RobotoBoldTextView and are told apart only by their IDs.
   */
  @NonNull
  public final RobotoBoldTextView tvHeader;

  @NonNull
  public final RobotoBoldTextView tvWatermark;

  /**
   * Only bind calls this; it assigns each argument to the field of the same name without checks,
   * relying on bind to have rejected nulls first.
   */
  private ActivityResultBinding(@NonNull NestedScrollView rootView, @NonNull RegenrateButton bRegenerate,
      @NonNull RemoveWatermarkButton bRemoveWatermark, @NonNull CardView cvResult,
      @NonNull ErrorView errorView, @NonNull ImageView ivAdIconShare,
      @NonNull ImageView ivAdIconsDownload, @NonNull ImageView ivClose, @NonNull ImageView ivResult,
      @NonNull LottieAnimationView lavDownloadAnim, @NonNull LoadingView loadingView,
      @NonNull LoadingView loadingViewImage, @NonNull RelativeLayout resultData,
      @NonNull RelativeLayout rlActionButtons, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlButtons, @NonNull RelativeLayout rlDownloadAnim,
      @NonNull RelativeLayout rlDownloadButton, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlResult, @NonNull SquareRelativeLayout rlResultSquare,
      @NonNull RelativeLayout rlShareButton, @NonNull RecyclerView rvResultImages,
      @NonNull RelativeLayout toolbar, @NonNull RobotoBoldTextView tvHeader,
      @NonNull RobotoBoldTextView tvWatermark) {
    this.rootView = rootView;
    this.bRegenerate = bRegenerate;
    this.bRemoveWatermark = bRemoveWatermark;
    this.cvResult = cvResult;
    this.errorView = errorView;
    this.ivAdIconShare = ivAdIconShare;
    this.ivAdIconsDownload = ivAdIconsDownload;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.lavDownloadAnim = lavDownloadAnim;
    this.loadingView = loadingView;
    this.loadingViewImage = loadingViewImage;
    this.resultData = resultData;
    this.rlActionButtons = rlActionButtons;
    this.rlAd = rlAd;
    this.rlButtons = rlButtons;
    this.rlDownloadAnim = rlDownloadAnim;
    this.rlDownloadButton = rlDownloadButton;
    this.rlIcon = rlIcon;
    this.rlResult = rlResult;
    this.rlResultSquare = rlResultSquare;
    this.rlShareButton = rlShareButton;
    this.rvResultImages = rvResultImages;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvWatermark = tvWatermark;
  }

  /**
   * Returns the view that bind received, or the one inflate created, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: it delegates with a null parent and attachToParent false, so the
   * root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested; a given parent still supplies
    // layout params for the root, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind must receive the layout's own root; the inflater was told not to attach, so it returns
    // that root rather than the parent it would return when attaching.
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the throw after the
    // block, and only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported; with both
      // bRegenerate and tvWatermark absent, the message names bRegenerate.
      id = R.id.bRegenerate;
      // The result goes into a typed local, so a view found under this ID but of another class
      // fails with ClassCastException, not with the missing-view error.
      RegenrateButton bRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (bRegenerate == null) {
        break missingId;
      }

      id = R.id.bRemoveWatermark;
      RemoveWatermarkButton bRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (bRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.cvResult;
      CardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivAdIconShare;
      ImageView ivAdIconShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIconShare == null) {
        break missingId;
      }

      id = R.id.ivAdIconsDownload;
      ImageView ivAdIconsDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIconsDownload == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.lavDownloadAnim;
      LottieAnimationView lavDownloadAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavDownloadAnim == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingViewImage;
      LoadingView loadingViewImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewImage == null) {
        break missingId;
      }

      id = R.id.resultData;
      RelativeLayout resultData = ViewBindings.findChildViewById(rootView, id);
      if (resultData == null) {
        break missingId;
      }

      id = R.id.rlActionButtons;
      RelativeLayout rlActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlActionButtons == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rlDownloadAnim;
      RelativeLayout rlDownloadAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadAnim == null) {
        break missingId;
      }

      id = R.id.rlDownloadButton;
      RelativeLayout rlDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadButton == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rlResultSquare;
      SquareRelativeLayout rlResultSquare = ViewBindings.findChildViewById(rootView, id);
      if (rlResultSquare == null) {
        break missingId;
      }

      id = R.id.rlShareButton;
      RelativeLayout rlShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rlShareButton == null) {
        break missingId;
      }

      id = R.id.rvResultImages;
      RecyclerView rvResultImages = ViewBindings.findChildViewById(rootView, id);
      if (rvResultImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      RobotoBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvWatermark;
      RobotoBoldTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a NestedScrollView; any other
      // root type throws ClassCastException even when every child was found.
      return new ActivityResultBinding((NestedScrollView) rootView, bRegenerate, bRemoveWatermark,
          cvResult, errorView, ivAdIconShare, ivAdIconsDownload, ivClose, ivResult,
          lavDownloadAnim, loadingView, loadingViewImage, resultData, rlActionButtons, rlAd,
          rlButtons, rlDownloadAnim, rlDownloadButton, rlIcon, rlResult, rlResultSquare,
          rlShareButton, rvResultImages, toolbar, tvHeader, tvWatermark);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException if the ID is unknown to
    // those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException, matching the
    // non-null contract of the fields, instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
