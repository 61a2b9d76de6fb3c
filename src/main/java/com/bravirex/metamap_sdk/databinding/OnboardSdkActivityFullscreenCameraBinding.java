/*
 * Binds the views of the fullscreen camera layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the result to bind, or passes an already inflated root to bind
 * directly. bind looks up each required child by ID in a fixed order and stops at the first one
 * that is absent. The resulting object only holds the references, and getRoot returns the outer
 * FrameLayout.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkActivityFullscreenCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout cameraPreview;

  @NonNull
  public final ProgressBar centralProgressBar;

  @NonNull
  public final LinearLayout containerTitleAndCloseButton;

  @NonNull
  public final ImageView ivIdFrontOverlay;

  @NonNull
  public final ImageView ivPassportOverlay;

  /**
   * Same view object as rootView, since both come from the view passed to bind, exposed publicly
   * under the layout's own name.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final IncodeTextView tvIdScanTitle;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  private OnboardSdkActivityFullscreenCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout cameraPreview,
      @NonNull ProgressBar centralProgressBar, @NonNull LinearLayout containerTitleAndCloseButton,
      @NonNull ImageView ivIdFrontOverlay, @NonNull ImageView ivPassportOverlay,
      @NonNull FrameLayout root, @NonNull IncodeTextView tvIdScanTitle,
      @NonNull VignetteView vignette, @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.centralProgressBar = centralProgressBar;
    this.containerTitleAndCloseButton = containerTitleAndCloseButton;
    this.ivIdFrontOverlay = ivIdFrontOverlay;
    this.ivPassportOverlay = ivPassportOverlay;
    this.root = root;
    this.tvIdScanTitle = tvIdScanTitle;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is left
    // detached for the caller to attach, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than the parent, which
    // is what bind needs; parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_fullscreen_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityFullscreenCameraBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a lookup fails, id still holds that view's
      // ID for the error message after the block.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      ConstraintLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.centralProgressBar;
      ProgressBar centralProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centralProgressBar == null) {
        break missingId;
      }

      id = R.id.containerTitleAndCloseButton;
      LinearLayout containerTitleAndCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleAndCloseButton == null) {
        break missingId;
      }

      id = R.id.ivIdFrontOverlay;
      ImageView ivIdFrontOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFrontOverlay == null) {
        break missingId;
      }

      id = R.id.ivPassportOverlay;
      ImageView ivPassportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportOverlay == null) {
        break missingId;
      }

      // The root is not looked up by ID; the passed view itself is cast and reused for the root
      // field.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvIdScanTitle;
      IncodeTextView tvIdScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdScanTitle == null) {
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

      // Reached only when all nine lookups returned a view; the root is passed twice, once as
      // rootView and once as root.
      return new OnboardSdkActivityFullscreenCameraBinding((FrameLayout) rootView, btnClose,
          cameraPreview, centralProgressBar, containerTitleAndCloseButton, ivIdFrontOverlay,
          ivPassportOverlay, root, tvIdScanTitle, vignette, vignetteFlashingBorder);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:id/entry, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block is left as soon as one lookup
    // fails and later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
