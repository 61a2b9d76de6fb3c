/*
 * Binds the metamap_fragment_videokyc_camera layout. Its constraint-layout root is exposed again
 * as clVideoKYCCameraParent, alongside an action button, a cancel image, a call-to-action
 * container, an overlay, a camera PreviewView, two text views and an included progress-with-timer
 * layout. bind looks the children up by id in order and stops at the first one missing. The
 * included layout is found as a plain View and wrapped in its own
 * MetamapVideoProgressWithTimerBinding, so callers reach its inner views through that nested
 * binding. The inflate overloads feed freshly inflated trees into bind.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentVideokycCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCCameraParent;

  @NonNull
  public final MetamapIconButton ivActionPrimary;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llCTALayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * A nested binding rather than a view. It is built in bind from the view found under
   * R.id.progressWithTime.
   */
  @NonNull
  public final MetamapVideoProgressWithTimerBinding progressWithTime;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVideokycCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCCameraParent,
      @NonNull MetamapIconButton ivActionPrimary, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llCTALayout, @NonNull View overlay,
      @NonNull PreviewView previewView,
      @NonNull MetamapVideoProgressWithTimerBinding progressWithTime,
      @NonNull TextView tvConsentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVideoKYCCameraParent = clVideoKYCCameraParent;
    this.ivActionPrimary = ivActionPrimary;
    this.ivCancel = ivCancel;
    this.llCTALayout = llCTALayout;
    this.overlay = overlay;
    this.previewView = previewView;
    this.progressWithTime = progressWithTime;
    this.tvConsentText = tvConsentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only for layout params, so the optional add below
    // cannot attach the root twice.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_camera, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root fills this field directly. A root of another class fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout clVideoKYCCameraParent = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      MetamapIconButton ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCTALayout;
      RelativeLayout llCTALayout = ViewBindings.findChildViewById(rootView, id);
      if (llCTALayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressWithTime;
      // Found as a plain View because only the included layout's root is needed at this level. Its
      // own children are resolved by the nested bind on the next step.
      View progressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTime == null) {
        break missingId;
      }
      // This runs before tvConsentText and tvTitle are checked. Any exception the nested bind
      // throws therefore comes ahead of a missing-view error for those two.
      MetamapVideoProgressWithTimerBinding progressWithTimeBinding = MetamapVideoProgressWithTimerBinding.bind(progressWithTime);

      id = R.id.tvConsentText;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentVideokycCameraBinding((ConstraintLayout) rootView,
          clVideoKYCCameraParent, ivActionPrimary, ivCancel, llCTALayout, overlay, previewView,
          progressWithTimeBinding, tvConsentText, tvTitle);
    }
    // For example, if previewView is present but the progressWithTime view is not, id holds
    // R.id.progressWithTime and the message ends in its package:id/progressWithTime name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
