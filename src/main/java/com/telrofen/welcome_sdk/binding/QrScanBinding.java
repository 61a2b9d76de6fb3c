/*
 * Inflates the QR-scan screen layout and binds its buttons, camera preview frame, feedback and
 * status texts, modal container, scan-window views and vignette overlays to typed fields. inflate
 * inflates without a parent and hands the root to bind. bind checks eleven children by id in a
 * fixed order and reuses the root itself as rootContainer. The private constructor runs only after
 * every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class QrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClose and cameraPreview are held privately, unlike the other buttons. Callers reach them
   * only through the root's view tree.
   */
  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final IncodeTextView feedbackTopMessage;

  @NonNull
  public final FrameLayout modalScreensContainer;

  /**
   * This is the very same object as rootView, not a separate child. bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View scanWindowBackground;

  @NonNull
  public final View scanWindowOverlay;

  @NonNull
  public final IncodeTextView tvStatus;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  private QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull IncodeButton btnNeedHelp, @NonNull IncodeButton btnTryAgain,
      @NonNull FrameLayout cameraPreview, @NonNull IncodeTextView feedbackTopMessage,
      @NonNull FrameLayout modalScreensContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull View scanWindowBackground, @NonNull View scanWindowOverlay,
      @NonNull IncodeTextView tvStatus, @NonNull VignetteView vignette,
      @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeedHelp = btnNeedHelp;
    this.btnTryAgain = btnTryAgain;
    this.cameraPreview = cameraPreview;
    this.feedbackTopMessage = feedbackTopMessage;
    this.modalScreensContainer = modalScreensContainer;
    this.rootContainer = rootContainer;
    this.scanWindowBackground = scanWindowBackground;
    this.scanWindowOverlay = scanWindowOverlay;
    this.tvStatus = tvStatus;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static QrScanBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflated detached with a null parent, so the caller must attach getRoot() and the root's
    // layout_ attributes are ignored.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false));
  }

  @NonNull
  private static QrScanBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks out with id holding that lookup's id and skips the return. For
    // example, if camera_preview and vignette are both missing, only camera_preview is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so an error for this view
      // shows camera_preview.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.feedbackTopMessage;
      IncodeTextView feedbackTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopMessage == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      // rootContainer comes from the root itself, so it needs no null check and can never trigger
      // the missing-view error. Like the cast in the return, it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scanWindowBackground;
      // scanWindowBackground and scanWindowOverlay are bound as plain View, so any view type with
      // these ids passes the check without a ClassCastException.
      View scanWindowBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowBackground == null) {
        break missingId;
      }

      id = R.id.scanWindowOverlay;
      View scanWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowOverlay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      IncodeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vignette;
      VignetteView vignette = ViewBindings.findChildViewById(rootView, id);
      if (vignette == null) {
        break missingId;
      }

      id = R.id.vignetteFlashingBorder;
      FlashingBorderView vignetteFlashingBorder = ViewBindings.findChildViewById(rootView, id);
      if (vignetteFlashingBorder == null) {
        break missingId;
      }

      // rootView and rootContainer are passed as the same object, so getRootLayout() and
      // rootContainer return identical references.
      return new QrScanBinding((ConstraintLayout) rootView, btnClose, btnNeedHelp, btnTryAgain,
          cameraPreview, feedbackTopMessage, modalScreensContainer, rootContainer,
          scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
    }
    // Reached only via a break. getResourceName converts the int id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View for ViewBinding.
    return getRootLayout();
  }
}
