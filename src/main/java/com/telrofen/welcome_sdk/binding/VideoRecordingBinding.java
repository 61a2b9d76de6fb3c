/*
 * Holds typed references to the views of the video recording screen's layout, so callers reach
 * each one through a field instead of repeated id lookups. A caller gets an instance only through
 * inflate, which inflates the layout without attaching it and passes the root to bind. bind
 * resolves each id under that root in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first absent id. The result
 * therefore never holds a null for a view that bind looked up. The speech-to-text section comes
 * back as its own nested binding, and getRoot returns the inflated root, which the caller must
 * attach to a container itself.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. Every field points
 * into the single view tree under rootView, so the fields stay meaningful only while that tree is
 * the one on screen.
 */
public final class VideoRecordingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. The same object is
   * also stored in the public rootLayout field, because bind reuses the root for that field
   * instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are set once in the constructor and never reassigned. If a view is
   * later removed from the tree and replaced by a new one, the field still points at the object
   * found at bind time.
   */
  @NonNull
  public final IncodeButton btnAllowAudioPermission;

  @NonNull
  public final IncodeButton btnAudioPermissionQuitProcess;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSecondaryContinue;

  /**
   * Typed as the project's overlay image class. bind returns this exact type from its lookup, so
   * the layout element with this id must be that class or a subclass, or the assignment fails at
   * bind time.
   */
  @NonNull
  public final OverlayWithHoleImageView cameraOverlay;

  /**
   * Private and non-final, unlike most fields here, so code outside this class cannot reach the
   * preview container through the binding. bind looks it up by the id camera_preview, and that is
   * the name that appears in the exception if the view is absent.
   */
  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final LinearLayout containerFeedbackIdBackCamera;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
   * of every view it references, so each permission prompt can be shown or hidden as one unit
   * instead of view by view.
   */
  @NonNull
  public final Group groupAudioPermission;

  @NonNull
  public final Group groupScreenRecordingPermission;

  /**
   * Like the other private fields, this view must still exist in the layout because bind checks
   * it, even though callers outside the class cannot reach it through the binding.
   */
  @NonNull
  private IncodeImageView idFaceCapture;

  @NonNull
  private ImageView imgAudioPermissionTutorial;

  @NonNull
  private ImageView imgAudioPermissionWarning;

  @NonNull
  private ImageView imgScreenRecordingPermissionTutorial;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivBlurFrame;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCameraSwitchOverlay;

  @NonNull
  public final ImageView ivDashedCircleCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivFailContinueCircleCameraOutline;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeImageView ivTapToAnswerResult;

  @NonNull
  public final ImageView ivVSLogoTop;

  @NonNull
  private IncodeImageView ivVoiceConsentFaceMatchError;

  @NonNull
  private LinearLayout layoutFeedbackTop;

  @NonNull
  public final FrameLayout layoutFeedbackTopLenses;

  @NonNull
  public final FrameLayout layoutFeedbackTopMask;

  /**
   * Found by a child lookup, so this ConstraintLayout is a nested container below the root, not
   * the root itself. rootLayout covers the root.
   */
  @NonNull
  public final ConstraintLayout layoutTapToAnswer;

  @NonNull
  public final LinearLayout layoutTapToAnswerProcessing;

  @NonNull
  public final LinearLayout layoutTapToAnswerResult;

  @NonNull
  public final LinearLayout layoutVoiceConsentFaceMatchError;

  @NonNull
  public final LinearLayout layoutVoiceConsentFaceRecognition;

  @NonNull
  public final LinearLayout layoutWaveform;

  /**
   * A Guideline is an invisible anchor that other views are constrained to. bind still requires
   * it, so deleting or renaming it in the layout makes every bind call throw.
   */
  @NonNull
  private Guideline onboardSdkGuideline2;

  @NonNull
  public final ImageView passportOverlay;

  @NonNull
  public final ImageView placeholderFace;

  @NonNull
  public final ImageView placeholderId;

  @NonNull
  public final ImageView placeholderPassport;

  /**
   * A separate view from the three more specific progress bars below; each is resolved by its own
   * id, and changing one does not affect the others.
   */
  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarIdScanBackCamera;

  @NonNull
  public final ProgressBar progressBarIdScanFrontCamera;

  /**
   * The same object as rootView, typed as ConstraintLayout and public, so callers can work with
   * the root's constraints or layout params directly without casting getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar selfieProgressBar;

  /**
   * Not a View but a nested binding for the included speech-to-text layout. Its child views are
   * reached through that object's own fields, and its root is the view found under the
   * speechToTextInstructions id.
   */
  @NonNull
  public final SpeechToTextInstructionsBinding speechToTextInstructions;

  @NonNull
  public final ConstraintLayout tapToAnswerContent;

  @NonNull
  private IncodeTextView tvAudioPermissionTitle;

  @NonNull
  public final IncodeTextView tvCameraSwitchTitle;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedbackBottom;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  @NonNull
  public final IncodeTextView tvFeedbackIdBackCamera;

  @NonNull
  public final IncodeTextView tvFeedbackIdFrontCamera;

  @NonNull
  public final IncodeTextView tvFeedbackTopLenses;

  @NonNull
  public final IncodeTextView tvFeedbackTopMask;

  @NonNull
  private IncodeTextView tvRecording;

  @NonNull
  public final IncodeTextView tvScreenRecordingPermissionSubtitle;

  @NonNull
  private IncodeTextView tvScreenRecordingPermissionTitle;

  @NonNull
  public final IncodeTextView tvSpeechInstructions;

  @NonNull
  public final IncodeTextView tvTapToAnswerResult;

  @NonNull
  private IncodeTextView tvVoiceConsentFaceMatchErrorDescription;

  @NonNull
  public final IncodeTextView tvVoiceConsentFaceScanInstructions;

  @NonNull
  public final WaveformAnimationView waveformAnimation;

  /**
   * Only bind calls this private constructor, and it passes every argument by position. Many
   * neighbouring parameters share a type, so swapping two image or text views in that call still
   * compiles and silently puts the wrong view in a field. The parameter order, these assignments
   * and the call in bind must stay aligned.
   */
  private VideoRecordingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnAllowAudioPermission,
      @NonNull IncodeButton btnAudioPermissionQuitProcess,
      @NonNull ImageView btnClose,
      @NonNull IncodeButton btnContinue,
      @NonNull IncodeButton btnSecondaryContinue,
      @NonNull OverlayWithHoleImageView cameraOverlay,
      @NonNull FrameLayout cameraPreview,
      @NonNull ImageView circleMainAnchor,
      @NonNull LinearLayout containerFeedbackIdBackCamera,
      @NonNull Group groupAudioPermission,
      @NonNull Group groupScreenRecordingPermission,
      @NonNull IncodeImageView idFaceCapture,
      @NonNull ImageView imgAudioPermissionTutorial,
      @NonNull ImageView imgAudioPermissionWarning,
      @NonNull ImageView imgScreenRecordingPermissionTutorial,
      @NonNull ImageView ivBaseGrayCircleCameraOutline,
      @NonNull ImageView ivBlurFrame,
      @NonNull ImageView ivCameraSwitch,
      @NonNull ImageView ivCameraSwitchOverlay,
      @NonNull ImageView ivDashedCircleCameraOutline,
      @NonNull ImageView ivFailCircleCameraOutline,
      @NonNull ImageView ivFailContinueCircleCameraOutline,
      @NonNull IncodeImageView ivFeedbackIcon,
      @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeImageView ivTapToAnswerResult,
      @NonNull ImageView ivVSLogoTop,
      @NonNull IncodeImageView ivVoiceConsentFaceMatchError,
      @NonNull LinearLayout layoutFeedbackTop,
      @NonNull FrameLayout layoutFeedbackTopLenses,
      @NonNull FrameLayout layoutFeedbackTopMask,
      @NonNull ConstraintLayout layoutTapToAnswer,
      @NonNull LinearLayout layoutTapToAnswerProcessing,
      @NonNull LinearLayout layoutTapToAnswerResult,
      @NonNull LinearLayout layoutVoiceConsentFaceMatchError,
      @NonNull LinearLayout layoutVoiceConsentFaceRecognition,
      @NonNull LinearLayout layoutWaveform,
      @NonNull Guideline onboardSdkGuideline2,
      @NonNull ImageView passportOverlay,
      @NonNull ImageView placeholderFace,
      @NonNull ImageView placeholderId,
      @NonNull ImageView placeholderPassport,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarIdScanBackCamera,
      @NonNull ProgressBar progressBarIdScanFrontCamera,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar selfieProgressBar,
      @NonNull SpeechToTextInstructionsBinding speechToTextInstructions,
      @NonNull ConstraintLayout tapToAnswerContent,
      @NonNull IncodeTextView tvAudioPermissionTitle,
      @NonNull IncodeTextView tvCameraSwitchTitle,
      @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedbackBottom,
      @NonNull IncodeTextView tvFeedbackCenter,
      @NonNull IncodeTextView tvFeedbackIdBackCamera,
      @NonNull IncodeTextView tvFeedbackIdFrontCamera,
      @NonNull IncodeTextView tvFeedbackTopLenses,
      @NonNull IncodeTextView tvFeedbackTopMask,
      @NonNull IncodeTextView tvRecording,
      @NonNull IncodeTextView tvScreenRecordingPermissionSubtitle,
      @NonNull IncodeTextView tvScreenRecordingPermissionTitle,
      @NonNull IncodeTextView tvSpeechInstructions,
      @NonNull IncodeTextView tvTapToAnswerResult,
      @NonNull IncodeTextView tvVoiceConsentFaceMatchErrorDescription,
      @NonNull IncodeTextView tvVoiceConsentFaceScanInstructions,
      @NonNull WaveformAnimationView waveformAnimation) {
    // Plain reference assignments with no checks; the non-null guarantee rests entirely on bind
    // having rejected missing views before calling.
    this.rootView = rootView;
    this.btnAllowAudioPermission = btnAllowAudioPermission;
    this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnSecondaryContinue = btnSecondaryContinue;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
    this.groupAudioPermission = groupAudioPermission;
    this.groupScreenRecordingPermission = groupScreenRecordingPermission;
    this.idFaceCapture = idFaceCapture;
    this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
    this.imgAudioPermissionWarning = imgAudioPermissionWarning;
    this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivBlurFrame = ivBlurFrame;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
    this.ivDashedCircleCameraOutline = ivDashedCircleCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTapToAnswerResult = ivTapToAnswerResult;
    this.ivVSLogoTop = ivVSLogoTop;
    this.ivVoiceConsentFaceMatchError = ivVoiceConsentFaceMatchError;
    this.layoutFeedbackTop = layoutFeedbackTop;
    this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
    this.layoutFeedbackTopMask = layoutFeedbackTopMask;
    this.layoutTapToAnswer = layoutTapToAnswer;
    this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
    this.layoutTapToAnswerResult = layoutTapToAnswerResult;
    this.layoutVoiceConsentFaceMatchError = layoutVoiceConsentFaceMatchError;
    this.layoutVoiceConsentFaceRecognition = layoutVoiceConsentFaceRecognition;
    this.layoutWaveform = layoutWaveform;
    this.onboardSdkGuideline2 = onboardSdkGuideline2;
    this.passportOverlay = passportOverlay;
    this.placeholderFace = placeholderFace;
    this.placeholderId = placeholderId;
    this.placeholderPassport = placeholderPassport;
    this.progressBar = progressBar;
    this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
    this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
    this.rootLayout = rootLayout;
    this.selfieProgressBar = selfieProgressBar;
    this.speechToTextInstructions = speechToTextInstructions;
    this.tapToAnswerContent = tapToAnswerContent;
    this.tvAudioPermissionTitle = tvAudioPermissionTitle;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCustom = tvCustom;
    this.tvFeedbackBottom = tvFeedbackBottom;
    this.tvFeedbackCenter = tvFeedbackCenter;
    this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
    this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
    this.tvFeedbackTopLenses = tvFeedbackTopLenses;
    this.tvFeedbackTopMask = tvFeedbackTopMask;
    this.tvRecording = tvRecording;
    this.tvScreenRecordingPermissionSubtitle = tvScreenRecordingPermissionSubtitle;
    this.tvScreenRecordingPermissionTitle = tvScreenRecordingPermissionTitle;
    this.tvSpeechInstructions = tvSpeechInstructions;
    this.tvTapToAnswerResult = tvTapToAnswerResult;
    this.tvVoiceConsentFaceMatchErrorDescription = tvVoiceConsentFaceMatchErrorDescription;
    this.tvVoiceConsentFaceScanInstructions = tvVoiceConsentFaceScanInstructions;
    this.waveformAnimation = waveformAnimation;
  }

  /**
   * Narrows the root's type to ConstraintLayout for use inside the class, while getRoot keeps the
   * plain View return type that the interface declares.
   */
  @NonNull
  private ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  /**
   * Passing a parent lets the root's XML layout attributes become layout params suited to that
   * parent's type. With a null parent those attributes have no parent to apply to and are not
   * turned into params.
   */
  @NonNull
  public static VideoRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned root is not added to parent and the caller must
    // attach it. If it were true, inflate would return the parent instead, and bind would treat
    // the parent as the root, including in its ConstraintLayout casts.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
    // inflate only picks the layout resource; every presence check and type cast happens in bind.
    return bind(root);
  }

  /**
   * Private, so inflate is the only way in. The id local is written just before each lookup, so
   * when a null result breaks out of the labeled block it still holds the id that failed, and the
   * code after the block can report it.
   */
  @NonNull
  private static VideoRecordingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // A labeled block, not a loop: each break missingId jumps past the closing brace, while the
    // success path returns from inside the block. So the exception after the block is reached only
    // when a lookup came back null.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported. Restoring that one can then expose the next missing id on the
      // following run.
      id = R.id.btnAllowAudioPermission;
      IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAudioPermission == null) {
        break missingId;
      }

      id = R.id.btnAudioPermissionQuitProcess;
      IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPermissionQuitProcess == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSecondaryContinue;
      IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryContinue == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      // The resource id uses an underscore name, so an absent preview is reported as
      // camera_preview, not under this variable's name.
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

      id = R.id.containerFeedbackIdBackCamera;
      LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackIdBackCamera == null) {
        break missingId;
      }

      id = R.id.groupAudioPermission;
      Group groupAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupAudioPermission == null) {
        break missingId;
      }

      id = R.id.groupScreenRecordingPermission;
      Group groupScreenRecordingPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenRecordingPermission == null) {
        break missingId;
      }

      id = R.id.idFaceCapture;
      IncodeImageView idFaceCapture = ViewBindings.findChildViewById(rootView, id);
      if (idFaceCapture == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionTutorial;
      ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionTutorial == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionWarning;
      ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionWarning == null) {
        break missingId;
      }

      id = R.id.imgScreenRecordingPermissionTutorial;
      ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenRecordingPermissionTutorial == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivBlurFrame;
      ImageView ivBlurFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurFrame == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitchOverlay;
      ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitchOverlay == null) {
        break missingId;
      }

      id = R.id.ivDashedCircleCameraOutline;
      ImageView ivDashedCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailContinueCircleCameraOutline;
      ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailContinueCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      // This id and the matching text view's id further down use underscore names. Error messages
      // and layout searches must use those ids, not the camel-case field names.
      id = R.id.iv_tap_to_answer_result;
      IncodeImageView ivTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.ivVSLogoTop;
      ImageView ivVSLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVSLogoTop == null) {
        break missingId;
      }

      id = R.id.ivVoiceConsentFaceMatchError;
      IncodeImageView ivVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceConsentFaceMatchError == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTop;
      LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTop == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopLenses;
      FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopMask;
      FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswer;
      ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswer == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerProcessing;
      LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerProcessing == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerResult;
      LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceMatchError;
      LinearLayout layoutVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceConsentFaceMatchError == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceRecognition;
      LinearLayout layoutVoiceConsentFaceRecognition = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceConsentFaceRecognition == null) {
        break missingId;
      }

      id = R.id.layoutWaveform;
      LinearLayout layoutWaveform = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaveform == null) {
        break missingId;
      }

      // Same naming split as above: the message for a missing guideline shows
      // onboard_sdk_guideline2, not onboardSdkGuideline2.
      id = R.id.onboard_sdk_guideline2;
      Guideline onboardSdkGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline2 == null) {
        break missingId;
      }

      id = R.id.passportOverlay;
      ImageView passportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (passportOverlay == null) {
        break missingId;
      }

      id = R.id.placeholderFace;
      ImageView placeholderFace = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFace == null) {
        break missingId;
      }

      id = R.id.placeholderId;
      ImageView placeholderId = ViewBindings.findChildViewById(rootView, id);
      if (placeholderId == null) {
        break missingId;
      }

      id = R.id.placeholderPassport;
      ImageView placeholderPassport = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPassport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanBackCamera;
      ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanBackCamera == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanFrontCamera;
      ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanFrontCamera == null) {
        break missingId;
      }

      // No lookup here, because the root itself is reused, so no null check is needed. The cast
      // throws ClassCastException if the layout's top element ever stops being a ConstraintLayout.
      // The constructor call casts the same object again for rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selfieProgressBar;
      ProgressBar selfieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selfieProgressBar == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. Only its presence is
      // checked here before it is handed to the nested binding.
      id = R.id.speechToTextInstructions;
      View speechToTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextInstructions == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children. Anything it throws propagates
      // straight out of this method and never passes through the missing-id message built after
      // the labeled block.
      SpeechToTextInstructionsBinding speechToTextInstructionsBinding =
          SpeechToTextInstructionsBinding.bind(speechToTextInstructions);

      id = R.id.tapToAnswerContent;
      ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tapToAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAudioPermissionTitle;
      IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitchTitle;
      IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackBottom;
      IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBottom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdBackCamera;
      IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdFrontCamera;
      IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdFrontCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopLenses;
      IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopMask;
      IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      IncodeTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionSubtitle;
      IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionTitle;
      IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeechInstructions;
      IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechInstructions == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_answer_result;
      IncodeTextView tvTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceMatchErrorDescription;
      IncodeTextView tvVoiceConsentFaceMatchErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentFaceMatchErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceScanInstructions;
      IncodeTextView tvVoiceConsentFaceScanInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentFaceScanInstructions == null) {
        break missingId;
      }

      id = R.id.waveformAnimation;
      WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveformAnimation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. On this path the id local's last
      // value is simply discarded.
      return new VideoRecordingBinding((ConstraintLayout) rootView, btnAllowAudioPermission,
          btnAudioPermissionQuitProcess, btnClose, btnContinue, btnSecondaryContinue, cameraOverlay,
          cameraPreview, circleMainAnchor, containerFeedbackIdBackCamera, groupAudioPermission,
          groupScreenRecordingPermission, idFaceCapture, imgAudioPermissionTutorial,
          imgAudioPermissionWarning, imgScreenRecordingPermissionTutorial,
          ivBaseGrayCircleCameraOutline, ivBlurFrame, ivCameraSwitch, ivCameraSwitchOverlay,
          ivDashedCircleCameraOutline, ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline,
          ivFeedbackIcon, ivGrayCircleCameraOutline, ivSuccessCameraOutline, ivTapToAnswerResult,
          ivVSLogoTop, ivVoiceConsentFaceMatchError, layoutFeedbackTop, layoutFeedbackTopLenses,
          layoutFeedbackTopMask, layoutTapToAnswer, layoutTapToAnswerProcessing,
          layoutTapToAnswerResult, layoutVoiceConsentFaceMatchError,
          layoutVoiceConsentFaceRecognition, layoutWaveform, onboardSdkGuideline2, passportOverlay,
          placeholderFace, placeholderId, placeholderPassport, progressBar,
          progressBarIdScanBackCamera, progressBarIdScanFrontCamera, rootLayout, selfieProgressBar,
          speechToTextInstructionsBinding, tapToAnswerContent, tvAudioPermissionTitle,
          tvCameraSwitchTitle, tvCustom, tvFeedbackBottom, tvFeedbackCenter, tvFeedbackIdBackCamera,
          tvFeedbackIdFrontCamera, tvFeedbackTopLenses, tvFeedbackTopMask, tvRecording,
          tvScreenRecordingPermissionSubtitle, tvScreenRecordingPermissionTitle,
          tvSpeechInstructions, tvTapToAnswerResult, tvVoiceConsentFaceMatchErrorDescription,
          tvVoiceConsentFaceScanInstructions, waveformAnimation);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, a missing
    // close button produces a name ending in ":id/btnClose", which points straight at the layout
    // element to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, so an incomplete layout fails at once with
    // the id in the message, not later with an unexplained null dereference when some field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Required by ViewBinding. It returns the same object as rootLayout and rootView, typed as View
   * for callers that only need to attach or detach it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return getRootConstraintLayout();
  }
}
