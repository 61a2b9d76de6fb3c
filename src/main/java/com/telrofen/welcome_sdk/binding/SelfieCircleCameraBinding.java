/*
 * Turns the selfie circle camera layout into an object that holds its views, so callers reach each
 * view through a field instead of looking it up by id. Control runs from inflate to inflateLayout,
 * which inflates the layout without a parent, then to bind, which finds every child view and
 * passes them all to the private constructor. Most lookups are required, and one absent view
 * aborts the whole bind with an exception that names its id. Two lookups are optional and may
 * leave their fields null. Callers must attach getRoot() to a view hierarchy themselves, because
 * inflation leaves the tree detached.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Instances can only be made through inflate, because the constructor and bind are private. The
 * public fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class SelfieCircleCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes this same object again as cameraContainer, so both
   * fields refer to one ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  private LinearLayout bgSpoofWarning;

  @androidx.annotation.NonNull
  public final LinearLayout bottomContainer;

  @androidx.annotation.NonNull
  public final ImageButton btnShutter;

  @androidx.annotation.NonNull
  public final IncodeButton btnTryAgain;

  @androidx.annotation.NonNull
  private ConstraintLayout buttonContainer;

  @androidx.annotation.NonNull
  private ConstraintLayout cameraContainer;

  @androidx.annotation.NonNull
  private View cameraLidBackground;

  @androidx.annotation.NonNull
  public final IncodeTextView cameraLidText;

  @androidx.annotation.NonNull
  private FrameLayout cameraPreview;

  @androidx.annotation.NonNull
  public final ImageView circleMainAnchor;

  @androidx.annotation.NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @androidx.annotation.NonNull
  public final ConstraintLayout errorFeedbackView;

  @androidx.annotation.NonNull
  public final ConstraintLayout errorFeedbackViewContent;

  @androidx.annotation.NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @androidx.annotation.Nullable
  private ImageView ivDetectingCameraOutline;

  @androidx.annotation.NonNull
  public final ImageView ivFailCameraOutline;

  @androidx.annotation.NonNull
  public final ImageView ivGetReadyCameraOutline;

  @androidx.annotation.NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @androidx.annotation.NonNull
  public final ImageView ivLogoTopV2;

  @androidx.annotation.NonNull
  public final ImageView ivLogoTopV2ErrorFeedback;

  @androidx.annotation.NonNull
  public final ImageView ivOvalFaceFrame;

  @androidx.annotation.NonNull
  public final ImageView ivOvalFaceFrameDarkOverlay;

  @androidx.annotation.NonNull
  public final ImageView ivSelfieLogoTop;

  @androidx.annotation.NonNull
  public final ImageView ivSuccessCameraOutline;

  @androidx.annotation.NonNull
  public final ImageView ivTitleIcon;

  /**
   * Holds a LinearLayoutBinding built from the view found under the ivVerifiedByIncode id, not the
   * raw view. The field name and the id it comes from differ.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutBinding verifiedByIncode;

  /**
   * A second, separate nested binding, built from the view under the
   * ivVerifiedByIncodeErrorFeedback id. The two nested bindings wrap different views.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutBinding verifiedByIncodeErrorFeedback;

  @androidx.annotation.NonNull
  public final IncodeTextView manualCaptureInstructions;

  @androidx.annotation.NonNull
  public final Guideline onboardSdkGuideline;

  /**
   * May be null even after bind succeeds, so every use must check for null first.
   */
  @androidx.annotation.Nullable
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final IncodeLottieAnimationView tutorialAnimationView;

  @androidx.annotation.NonNull
  public final IncodeTextView tvAttemptsRemaining;

  @androidx.annotation.NonNull
  public final IncodeTextView tvCustom;

  @androidx.annotation.NonNull
  public final IncodeTextView tvFeedback;

  @androidx.annotation.NonNull
  public final IncodeTextView tvScanFailedHint;

  @androidx.annotation.NonNull
  public final IncodeTextView tvScanFailedTitle;

  @androidx.annotation.NonNull
  private IncodeTextView txtSpoofWarning;

  /**
   * Stores the views exactly as bind found them and checks nothing itself. The non-null guarantees
   * on the parameters hold only because bind has already rejected null lookups. The argument order
   * in bind must match this list position for position: many parameters share a type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private SelfieCircleCameraBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout bgSpoofWarning,
      @androidx.annotation.NonNull LinearLayout bottomContainer,
      @androidx.annotation.NonNull ImageButton btnShutter,
      @androidx.annotation.NonNull IncodeButton btnTryAgain,
      @androidx.annotation.NonNull ConstraintLayout buttonContainer,
      @androidx.annotation.NonNull ConstraintLayout cameraContainer,
      @androidx.annotation.NonNull View cameraLidBackground,
      @androidx.annotation.NonNull IncodeTextView cameraLidText,
      @androidx.annotation.NonNull FrameLayout cameraPreview,
      @androidx.annotation.NonNull ImageView circleMainAnchor,
      @androidx.annotation.NonNull OverlayWithHoleImageView circularCameraOverlay,
      @androidx.annotation.NonNull ConstraintLayout errorFeedbackView,
      @androidx.annotation.NonNull ConstraintLayout errorFeedbackViewContent,
      @androidx.annotation.NonNull ImageView ivBaseGrayCircleCameraOutline,
      @androidx.annotation.Nullable ImageView ivDetectingCameraOutline,
      @androidx.annotation.NonNull ImageView ivFailCameraOutline,
      @androidx.annotation.NonNull ImageView ivGetReadyCameraOutline,
      @androidx.annotation.NonNull ImageView ivGrayCircleCameraOutline,
      @androidx.annotation.NonNull ImageView ivLogoTopV2,
      @androidx.annotation.NonNull ImageView ivLogoTopV2ErrorFeedback,
      @androidx.annotation.NonNull ImageView ivOvalFaceFrame,
      @androidx.annotation.NonNull ImageView ivOvalFaceFrameDarkOverlay,
      @androidx.annotation.NonNull ImageView ivSelfieLogoTop,
      @androidx.annotation.NonNull ImageView ivSuccessCameraOutline,
      @androidx.annotation.NonNull ImageView ivTitleIcon,
      @androidx.annotation.NonNull LinearLayoutBinding verifiedByIncode,
      @androidx.annotation.NonNull LinearLayoutBinding verifiedByIncodeErrorFeedback,
      @androidx.annotation.NonNull IncodeTextView manualCaptureInstructions,
      @androidx.annotation.NonNull Guideline onboardSdkGuideline,
      @androidx.annotation.Nullable ProgressBar progressBar,
      @androidx.annotation.NonNull IncodeLottieAnimationView tutorialAnimationView,
      @androidx.annotation.NonNull IncodeTextView tvAttemptsRemaining,
      @androidx.annotation.NonNull IncodeTextView tvCustom,
      @androidx.annotation.NonNull IncodeTextView tvFeedback,
      @androidx.annotation.NonNull IncodeTextView tvScanFailedHint,
      @androidx.annotation.NonNull IncodeTextView tvScanFailedTitle,
      @androidx.annotation.NonNull IncodeTextView txtSpoofWarning) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    this.buttonContainer = buttonContainer;
    this.cameraContainer = cameraContainer;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.errorFeedbackView = errorFeedbackView;
    this.errorFeedbackViewContent = errorFeedbackViewContent;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTopV2 = ivLogoTopV2;
    this.ivLogoTopV2ErrorFeedback = ivLogoTopV2ErrorFeedback;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivOvalFaceFrameDarkOverlay = ivOvalFaceFrameDarkOverlay;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTitleIcon = ivTitleIcon;
    this.verifiedByIncode = verifiedByIncode;
    this.verifiedByIncodeErrorFeedback = verifiedByIncodeErrorFeedback;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.onboardSdkGuideline = onboardSdkGuideline;
    this.progressBar = progressBar;
    this.tutorialAnimationView = tutorialAnimationView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.tvScanFailedHint = tvScanFailedHint;
    this.tvScanFailedTitle = tvScanFailedTitle;
    this.txtSpoofWarning = txtSpoofWarning;
  }

  /**
   * Returns the root typed as ConstraintLayout, for callers that need its layout methods. getRoot
   * returns the same object as a plain View.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, so both accessors return the
   * same instance.
   */
  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  /**
   * Public entry point. Each call inflates a fresh view tree, so two calls give two independent
   * bindings with distinct views.
   */
  @androidx.annotation.NonNull
  public static SelfieCircleCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  /**
   * A null parent with attachToRoot false leaves the tree detached. With no parent, LayoutInflater
   * cannot build layout params, so the root element's layout_ attributes are ignored; the
   * container the caller later adds the root to decides its layout.
   */
  @androidx.annotation.NonNull
  private static SelfieCircleCameraBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false));
  }

  /**
   * Finds every child view of rootView by id in a fixed order and returns a binding only if each
   * required one exists. rootView must be a ConstraintLayout, because it is cast to one for
   * cameraContainer and again for the constructor's root. Any other type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @androidx.annotation.NonNull
  private static SelfieCircleCameraBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress. Each required step assigns it before searching, so
    // when a search fails this already holds the id that the error message will name.
    int id;
    // The labeled block gives every failure one exit: any break missingId skips the remaining
    // lookups and the return, and lands on the throw below. Only the first absent view in lookup
    // order is reported. For example, if both btnShutter and tvFeedback are missing, the message
    // names btnShutter alone.
    missingId: {
      id = R.id.bgSpoofWarning;
      // ViewBindings.findChildViewById returns null when no descendant has the id, which is why
      // each required result is null-checked right after its lookup.
      LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      ImageButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root layout itself is the camera container.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      // findChildViewById skips the root and searches only below it, so the root could never be
      // found by id here. That is why the step above casts rootView instead of looking it up.
      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.errorFeedbackView;
      ConstraintLayout errorFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackView == null) {
        break missingId;
      }

      id = R.id.errorFeedbackViewContent;
      ConstraintLayout errorFeedbackViewContent = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackViewContent == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants.
      ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView, R.id.ivDetectingCameraOutline);

      // The optional lookup just above neither assigns id nor checks for null, so a missing
      // ivDetectingCameraOutline passes silently. At that point id still holds the previous id,
      // which does no harm because this step overwrites it before its own search.
      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTopV2;
      ImageView ivLogoTopV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTopV2 == null) {
        break missingId;
      }

      id = R.id.ivLogoTopV2ErrorFeedback;
      ImageView ivLogoTopV2ErrorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTopV2ErrorFeedback == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrameDarkOverlay;
      ImageView ivOvalFaceFrameDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrameDarkOverlay == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      // The view under ivVerifiedByIncode is first checked as a plain View, so if it is missing it
      // gets the usual named error before any wrapping happens.
      id = R.id.ivVerifiedByIncode;
      View ivVerifiedByIncode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedByIncode == null) {
        break missingId;
      }
      // Only the wrapper is kept: the raw view goes to LinearLayoutBinding.bind and is not stored
      // in a field of its own.
      LinearLayoutBinding verifiedByIncode = LinearLayoutBinding.bind(ivVerifiedByIncode);

      // Same steps as verifiedByIncode: the view is checked as a plain View, a null result is
      // reported under the ivVerifiedByIncodeErrorFeedback id, and then the view is wrapped.
      id = R.id.ivVerifiedByIncodeErrorFeedback;
      View ivVerifiedByIncodeErrorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedByIncodeErrorFeedback == null) {
        break missingId;
      }
      LinearLayoutBinding verifiedByIncodeErrorFeedback = LinearLayoutBinding.bind(ivVerifiedByIncodeErrorFeedback);

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // A Guideline is a View inside the ConstraintLayout, so it is found like any other child and
      // is required here. The lookup goes by id, so the field's camelCase name has no effect on
      // which view is found.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardSdkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline == null) {
        break missingId;
      }

      // Optional, like ivDetectingCameraOutline: there is no null check and id is not updated, so
      // a layout without this view still binds and passes null to the constructor.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      id = R.id.tutorialAnimationView;
      IncodeLottieAnimationView tutorialAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAttemptsRemaining;
      IncodeTextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvScanFailedHint;
      IncodeTextView tvScanFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedHint == null) {
        break missingId;
      }

      id = R.id.tvScanFailedTitle;
      IncodeTextView tvScanFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedTitle == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every parameter marked non-null was
      // found.
      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cameraContainer. The order of the
      // arguments has to line up with the constructor's parameter list.
      return new SelfieCircleCameraBinding((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, btnTryAgain, buttonContainer, cameraContainer,
          cameraLidBackground, cameraLidText, cameraPreview, circleMainAnchor,
          circularCameraOverlay, errorFeedbackView, errorFeedbackViewContent,
          ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline, ivFailCameraOutline,
          ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTopV2, ivLogoTopV2ErrorFeedback,
          ivOvalFaceFrame, ivOvalFaceFrameDarkOverlay, ivSelfieLogoTop, ivSuccessCameraOutline,
          ivTitleIcon, verifiedByIncode, verifiedByIncodeErrorFeedback, manualCaptureInstructions,
          onboardSdkGuideline, progressBar, tutorialAnimationView, tvAttemptsRemaining, tvCustom,
          tvFeedback, tvScanFailedHint, tvScanFailedTitle, txtSpoofWarning);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate never hands back a partial binding.
    // Callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
