/*
 * Holds typed references to the 25 views of the camera feedback and photo preview layout, so
 * callers can reach them without their own id lookups. The layout is inflated straight into a
 * parent the caller supplies, so this binding has no root of its own. inflate adds the layout's
 * views to that parent, then bind resolves every view by id beneath the same parent, which getRoot
 * later returns. bind either finds every required view and builds the binding through the private
 * constructor, or throws with the name of the first id it could not find. All references are
 * final, so they stay fixed to the views found when bind ran.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DebugRectView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class because it is whatever view bind was handed,
   * and bind stores it without any cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is non-null once constructed, because bind reaches the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  public final ConstraintLayout containerCameraFeedbackAndPhotoReview;

  @NonNull
  public final DebugRectView debugRectView;

  @NonNull
  public final FrameLayout feedbackContainer;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final IncodeTextView feedbackViewMessage;

  @NonNull
  public final IncodeImageView ivCountdown;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout layoutTitleContainer;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  @NonNull
  public final FrameLayout modalScreensContainer;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final IncodeTextView tvAttemptsRemaining;

  @NonNull
  public final IncodeTextView tvCountdown;

  @NonNull
  public final IncodeTextView txtUploadDesc;

  @NonNull
  public final IncodeTextView txtUploadFailedDesc;

  @NonNull
  public final IncodeTextView txtUploadFailedHint;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final LinearLayout uploadProgressContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references without checking them again.
   */
  private OnboardSdkCameraFeedbackAndPhotoPreviewBinding(@NonNull View rootView,
      @NonNull IncodeButton btnNeedHelp, @NonNull IncodeButton btnShutter,
      @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout containerCameraFeedbackAndPhotoReview,
      @NonNull DebugRectView debugRectView, @NonNull FrameLayout feedbackContainer,
      @NonNull LinearLayout feedbackView, @NonNull IncodeTextView feedbackViewMessage,
      @NonNull IncodeImageView ivCountdown, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout layoutTitleContainer, @NonNull IncodeTextView manualCaptureInstructions,
      @NonNull FrameLayout modalScreensContainer, @NonNull FrameLayout overlay,
      @NonNull FrameLayout overlayContainer, @NonNull ImageView preview,
      @NonNull FrameLayout previewContainer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull IncodeTextView tvAttemptsRemaining, @NonNull IncodeTextView tvCountdown,
      @NonNull IncodeTextView txtUploadDesc, @NonNull IncodeTextView txtUploadFailedDesc,
      @NonNull IncodeTextView txtUploadFailedHint, @NonNull ProgressBar uploadProgress,
      @NonNull LinearLayout uploadProgressContainer) {
    this.rootView = rootView;
    this.btnNeedHelp = btnNeedHelp;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    this.containerCameraFeedbackAndPhotoReview = containerCameraFeedbackAndPhotoReview;
    this.debugRectView = debugRectView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackView = feedbackView;
    this.feedbackViewMessage = feedbackViewMessage;
    this.ivCountdown = ivCountdown;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutTitleContainer = layoutTitleContainer;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.modalScreensContainer = modalScreensContainer;
    this.overlay = overlay;
    this.overlayContainer = overlayContainer;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.shimmer = shimmer;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCountdown = tvCountdown;
    this.txtUploadDesc = txtUploadDesc;
    this.txtUploadFailedDesc = txtUploadFailedDesc;
    this.txtUploadFailedHint = txtUploadFailedHint;
    this.uploadProgress = uploadProgress;
    this.uploadProgressContainer = uploadProgressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view given to bind; after inflate that is the caller's parent, which may
    // also hold views that do not come from this layout.
    return rootView;
  }

  /**
   * parent is required because the layout's views are attached to it directly and are later
   * located through it.
   */
  @NonNull
  public static OnboardSdkCameraFeedbackAndPhotoPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front even though it is annotated non-null, because both the
    // inflation target and the view searched by bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // the returned view is not needed and bind searches parent itself.
    inflater.inflate(R.layout.onboard_sdk_camera_feedback_and_photo_preview, parent);
    return bind(parent);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, as long as every id is present beneath rootView
   * with a compatible class. A view that has a matching id but a different class fails with
   * ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static OnboardSdkCameraFeedbackAndPhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any lookup that returns null breaks out to the error path below. Reaching the end of the
    // block therefore means all 25 views were found.
    missingId: {
      // id is assigned before each lookup so that, if the check that follows breaks out, id still
      // holds the id that failed. For example, if both btnShutter and preview are absent, the
      // block stops at btnShutter and the message names only that id. Reordering these steps
      // changes which id is reported when several are missing.
      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerCameraFeedbackAndPhotoReview;
      ConstraintLayout containerCameraFeedbackAndPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraFeedbackAndPhotoReview == null) {
        break missingId;
      }

      id = R.id.debugRectView;
      DebugRectView debugRectView = ViewBindings.findChildViewById(rootView, id);
      if (debugRectView == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      FrameLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.feedbackViewMessage;
      IncodeTextView feedbackViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackViewMessage == null) {
        break missingId;
      }

      id = R.id.ivCountdown;
      IncodeImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layoutTitleContainer;
      LinearLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvAttemptsRemaining;
      IncodeTextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      IncodeTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.txtUploadDesc;
      IncodeTextView txtUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadDesc == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedDesc;
      IncodeTextView txtUploadFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFailedDesc == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedHint;
      IncodeTextView txtUploadFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFailedHint == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.uploadProgressContainer;
      LinearLayout uploadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // a type, such as the IncodeTextView ones, so a swap would still compile but bind the wrong
      // view to a field.
      return new OnboardSdkCameraFeedbackAndPhotoPreviewBinding(rootView, btnNeedHelp, btnShutter,
          btnTryAgain, containerCameraFeedbackAndPhotoReview, debugRectView, feedbackContainer,
          feedbackView, feedbackViewMessage, ivCountdown, ivTitleIcon, layoutTitleContainer,
          manualCaptureInstructions, modalScreensContainer, overlay, overlayContainer, preview,
          previewContainer, shimmer, tvAttemptsRemaining, tvCountdown, txtUploadDesc,
          txtUploadFailedDesc, txtUploadFailedHint, uploadProgress, uploadProgressContainer);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // This line runs only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
