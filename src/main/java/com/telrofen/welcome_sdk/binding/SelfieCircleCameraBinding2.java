/*
 * Inflates one camera-screen layout and collects typed references to its child views in a single
 * holder that a screen can drive. Callers use inflate, which inflates the layout with no parent
 * and hands the new root to bind. bind looks up each child id in a fixed order and reaches the
 * private constructor only when every required view was found; otherwise it throws
 * NullPointerException naming the first missing id. Two views, ivDetectingCameraOutline and
 * progressBar, may be absent and are then stored as null. getRoot returns the inflated root, which
 * the caller must place on screen itself, for example as an activity's content view.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Instances come only from inflate, because the constructor and bind are private; each call to
 * inflate builds a new view tree, so two holders never share views.
 */
public final class SelfieCircleCameraBinding2 implements ViewBinding {

    /**
     * Root of the inflated tree; getRoot and getRootLayout both return this object, and the same
     * instance is stored again in rootContainer.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private LinearLayout bgSpoofWarning;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final IncodeButton btnShutter;

    @NonNull
    public final IncodeButton btnTryAgain;

    /**
     * Same object as rootLayout: bind takes it by casting the root view, not by an id lookup.
     */
    @NonNull
    private ConstraintLayout rootContainer;

    @NonNull
    private View cameraLidBackground;

    @NonNull
    public final IncodeTextView cameraLidText;

    @NonNull
    private FrameLayout cameraPreview;

    @NonNull
    public final ImageView circleMainAnchor;

    @NonNull
    public final OverlayWithHoleImageView circularCameraOverlay;

    @NonNull
    public final ConstraintLayout errorFeedbackView;

    @NonNull
    public final ConstraintLayout errorFeedbackViewContent;

    @NonNull
    public final ImageView ivBaseGrayCircleCameraOutline;

    /**
     * Can be null, because bind does not require this view; any caller must check it before use.
     */
    @Nullable
    private ImageView ivDetectingCameraOutline;

    @NonNull
    public final ImageView ivFailCameraOutline;

    @NonNull
    public final ImageView ivGetReadyCameraOutline;

    @NonNull
    public final ImageView ivGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivLogoTop;

    @NonNull
    public final ImageView ivOvalFaceFrame;

    @NonNull
    public final ImageView ivOvalFaceFrameDarkOverlay;

    @NonNull
    public final ImageView ivSelfieLogoTop;

    @NonNull
    public final ImageView ivSuccessCameraOutline;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final IncodeTextView manualCaptureInstructions;

    @NonNull
    public final Guideline onboardGuideline;

    /**
     * Unlike the other public views this one is nullable: bind stores whatever the lookup returns,
     * including null when the layout has no view with this id.
     */
    @Nullable
    public final ProgressBar progressBar;

    @NonNull
    public final IncodeLottieAnimationView tutorialAnimationView;

    @NonNull
    public final IncodeTextView attemptsRemainingText;

    @NonNull
    public final IncodeTextView customText;

    @NonNull
    public final IncodeTextView feedbackText;

    @NonNull
    public final IncodeTextView scanFailedHintText;

    @NonNull
    public final IncodeTextView scanFailedTitleText;

    @NonNull
    private IncodeTextView spoofWarningText;

    @NonNull
    public final IncodeTextView topMessageText;

    /**
     * Private so that only bind builds instances, and bind guarantees every argument is non-null
     * except ivDetectingCameraOutline and progressBar. Many parameters share a type, so swapping
     * two in the call from bind would still compile but bind views to the wrong fields; keep the
     * two argument lists in the same order.
     */
    private SelfieCircleCameraBinding2(
            @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout bgSpoofWarning,
            @NonNull LinearLayout bottomContainer, @NonNull IncodeButton btnShutter,
            @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout rootContainer,
            @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
            @NonNull OverlayWithHoleImageView circularCameraOverlay,
            @NonNull ConstraintLayout errorFeedbackView,
            @NonNull ConstraintLayout errorFeedbackViewContent,
            @NonNull ImageView ivBaseGrayCircleCameraOutline,
            @Nullable ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
            @NonNull ImageView ivGetReadyCameraOutline,
            @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivLogoTop,
            @NonNull ImageView ivOvalFaceFrame, @NonNull ImageView ivOvalFaceFrameDarkOverlay,
            @NonNull ImageView ivSelfieLogoTop, @NonNull ImageView ivSuccessCameraOutline,
            @NonNull ImageView ivTitleIcon, @NonNull IncodeTextView manualCaptureInstructions,
            @NonNull Guideline onboardGuideline, @Nullable ProgressBar progressBar,
            @NonNull IncodeLottieAnimationView tutorialAnimationView,
            @NonNull IncodeTextView attemptsRemainingText, @NonNull IncodeTextView customText,
            @NonNull IncodeTextView feedbackText, @NonNull IncodeTextView scanFailedHintText,
            @NonNull IncodeTextView scanFailedTitleText, @NonNull IncodeTextView spoofWarningText,
            @NonNull IncodeTextView topMessageText) {
        this.rootLayout = rootLayout;
        this.bgSpoofWarning = bgSpoofWarning;
        this.bottomContainer = bottomContainer;
        this.btnShutter = btnShutter;
        this.btnTryAgain = btnTryAgain;
        this.rootContainer = rootContainer;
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
        this.ivLogoTop = ivLogoTop;
        this.ivOvalFaceFrame = ivOvalFaceFrame;
        this.ivOvalFaceFrameDarkOverlay = ivOvalFaceFrameDarkOverlay;
        this.ivSelfieLogoTop = ivSelfieLogoTop;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.ivTitleIcon = ivTitleIcon;
        this.manualCaptureInstructions = manualCaptureInstructions;
        this.onboardGuideline = onboardGuideline;
        this.progressBar = progressBar;
        this.tutorialAnimationView = tutorialAnimationView;
        this.attemptsRemainingText = attemptsRemainingText;
        this.customText = customText;
        this.feedbackText = feedbackText;
        this.scanFailedHintText = scanFailedHintText;
        this.scanFailedTitleText = scanFailedTitleText;
        this.spoofWarningText = spoofWarningText;
        this.topMessageText = topMessageText;
    }

    /**
     * Returns the same root as getRootLayout, typed as View to meet the ViewBinding contract.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for callers that need ConstraintLayout methods on the root without a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Public entry point; the returned root has no parent, so the caller must attach getRoot()
     * somewhere before it is shown.
     */
    @NonNull
    public static SelfieCircleCameraBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater);
    }

    @NonNull
    private static SelfieCircleCameraBinding2 inflateInternal(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root
        // unattached; no layout parameters are generated for it, so the container it is later
        // added to decides its size.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera_v1, null, false);
        return bind(root);
    }

    /**
     * Besides the NullPointerException for a missing required view, the cast of the root to
     * ConstraintLayout throws ClassCastException if the layout's root is another type.
     */
    @NonNull
    private static SelfieCircleCameraBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The return at the end of this block is its only success exit, so reaching the code after
        // the block always means id holds a missing view's id. Checks run in the order written: if
        // both btnShutter and tvFeedback were absent, the message would name btnShutter and
        // tvFeedback would never be searched.
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was just searched for.
            id = R.id.bgSpoofWarning;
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
            IncodeButton btnShutter = ViewBindings.findChildViewById(rootView, id);
            if (btnShutter == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so the root itself is taken by a
            // cast; if the root is not a ConstraintLayout this throws before any later lookup
            // runs.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

            // Optional view: there is no null check, so a missing view here is never reported and
            // the local simply stays null; id is overwritten by the next lookup.
            id = R.id.ivDetectingCameraOutline;
            ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView, id);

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

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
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

            id = R.id.manualCaptureInstructions;
            IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
            if (manualCaptureInstructions == null) {
                break missingId;
            }

            // The id and the field name differ here; the lookup must use the id as written in the
            // layout, so renaming the field alone changes nothing at runtime.
            id = R.id.onboard_sdk_guideline;
            Guideline onboardGuideline = ViewBindings.findChildViewById(rootView, id);
            if (onboardGuideline == null) {
                break missingId;
            }

            // Optional like ivDetectingCameraOutline: a null result is passed on to the
            // constructor unchanged.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tutorialAnimationView;
            IncodeLottieAnimationView tutorialAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialAnimationView == null) {
                break missingId;
            }

            // Ids with a tv or txt prefix are stored in fields with a Text suffix; only the id has
            // to match the layout.
            id = R.id.tvAttemptsRemaining;
            IncodeTextView attemptsRemainingText = ViewBindings.findChildViewById(rootView, id);
            if (attemptsRemainingText == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            IncodeTextView customText = ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            IncodeTextView feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.tvScanFailedHint;
            IncodeTextView scanFailedHintText = ViewBindings.findChildViewById(rootView, id);
            if (scanFailedHintText == null) {
                break missingId;
            }

            id = R.id.tvScanFailedTitle;
            IncodeTextView scanFailedTitleText = ViewBindings.findChildViewById(rootView, id);
            if (scanFailedTitleText == null) {
                break missingId;
            }

            id = R.id.txtSpoofWarning;
            IncodeTextView spoofWarningText = ViewBindings.findChildViewById(rootView, id);
            if (spoofWarningText == null) {
                break missingId;
            }

            // Last required check; once it passes, every local except ivDetectingCameraOutline and
            // progressBar is known to be non-null.
            id = R.id.txtTopMessage;
            IncodeTextView topMessageText = ViewBindings.findChildViewById(rootView, id);
            if (topMessageText == null) {
                break missingId;
            }

            // The root is cast again here and also passed as rootContainer, so two constructor
            // slots receive the same object.
            return new SelfieCircleCameraBinding2((ConstraintLayout) rootView, bgSpoofWarning,
            bottomContainer, btnShutter, btnTryAgain, rootContainer, cameraLidBackground,
            cameraLidText, cameraPreview, circleMainAnchor, circularCameraOverlay,
            errorFeedbackView, errorFeedbackViewContent, ivBaseGrayCircleCameraOutline,
            ivDetectingCameraOutline, ivFailCameraOutline, ivGetReadyCameraOutline,
            ivGrayCircleCameraOutline, ivLogoTop, ivOvalFaceFrame, ivOvalFaceFrameDarkOverlay,
            ivSelfieLogoTop, ivSuccessCameraOutline, ivTitleIcon, manualCaptureInstructions,
            onboardGuideline, progressBar, tutorialAnimationView, attemptsRemainingText, customText,
            feedbackText, scanFailedHintText, scanFailedTitleText, spoofWarningText, topMessageText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the view's name in the layout rather than at a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; a required view missing from the
        // layout stops construction here instead of leaving a null in a non-null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
