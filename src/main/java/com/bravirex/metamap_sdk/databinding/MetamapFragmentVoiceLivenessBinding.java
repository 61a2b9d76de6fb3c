/*
 * Binds the voice liveness layout: it keeps the root and six child views as final, non-null
 * fields. Either inflate overload inflates the layout and passes the tree to bind; bind also
 * accepts a tree the caller inflated. bind checks the root type, then looks up the preview, record
 * button, overlay, text and image views in a fixed order. It builds the binding only if all six
 * are found; the first absent one aborts binding with a NullPointerException.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentVoiceLivenessBinding implements ViewBinding {
  /**
   * Backs getRoot. This is the same view as clVoiceLivenessUploadParentLayout, because bind
   * supplies the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceLivenessUploadParentLayout;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView tvDigits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voVoiceLiveNessUpload;

  private MetamapFragmentVoiceLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLivenessUploadParentLayout, @NonNull ImageView ivActionPrimary,
      @NonNull PreviewView pvPreviewView, @NonNull RecordButton recordButton,
      @NonNull TextView tvDigits, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voVoiceLiveNessUpload) {
    this.rootView = rootView;
    this.clVoiceLivenessUploadParentLayout = clVoiceLivenessUploadParentLayout;
    this.ivActionPrimary = ivActionPrimary;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.tvDigits = tvDigits;
    this.tvTitle = tvTitle;
    this.voVoiceLiveNessUpload = voVoiceLiveNessUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root therefore has no layout
    // parameters from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout parameters here; attaching happens in the
    // next step. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clVoiceLivenessUploadParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tvDigits;
      TextView tvDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This overlay is the last lookup. If only it is absent, the five earlier views are found,
      // id ends as voVoiceLiveNessUpload's id, and that name appears in the exception.
      id = R.id.voVoiceLiveNessUpload;
      VideoOverlay voVoiceLiveNessUpload = ViewBindings.findChildViewById(rootView, id);
      if (voVoiceLiveNessUpload == null) {
        break missingId;
      }

      return new MetamapFragmentVoiceLivenessBinding((ConstraintLayout) rootView,
          clVoiceLivenessUploadParentLayout, ivActionPrimary, pvPreviewView, recordButton, tvDigits,
          tvTitle, voVoiceLiveNessUpload);
    }
    // Control gets here only after a break. The message carries the resource name of the id held
    // at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
