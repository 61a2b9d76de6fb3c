/*
 * Binds the document camera screen: a camera PreviewView, two overlays (DocumentCameraOverlay and
 * DocumentCameraOverlayBrazilianDL), capture and gallery image views, and an info text. inflate
 * loads the layout and defers to bind. bind resolves every child by id, in declaration order,
 * before calling the private constructor. If any child is not found, binding stops with a
 * NullPointerException naming its id, so a returned instance has every field non-null.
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
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class MetamapFragmentDocumentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDocCameraParentLayout;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  /**
   * Held alongside dcoOverlay. bind requires both to exist in the layout, so removing either from
   * the layout makes every bind call throw.
   */
  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivActionCaptureImage;

  @NonNull
  public final ImageView ivActionOpenGallery;

  /**
   * The CameraX preview surface. bind only finds this view and does nothing else with it.
   */
  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final TextView tvInfoTakeDoc;

  private MetamapFragmentDocumentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDocCameraParentLayout,
      @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL,
      @NonNull ImageView ivActionCaptureImage, @NonNull ImageView ivActionOpenGallery,
      @NonNull PreviewView pvPreviewView, @NonNull TextView tvInfoTakeDoc) {
    this.rootView = rootView;
    this.clDocCameraParentLayout = clDocCameraParentLayout;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivActionCaptureImage = ivActionCaptureImage;
    this.ivActionOpenGallery = ivActionOpenGallery;
    this.pvPreviewView = pvPreviewView;
    this.tvInfoTakeDoc = tvInfoTakeDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. A true
    // attachToParent requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.metamap_fragment_document_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The parent layout needs no lookup because it is the root, cast here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clDocCameraParentLayout = (ConstraintLayout) rootView;

      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      // findChildViewById infers its target type from the assignment. So a view with this id but a
      // different class fails with ClassCastException rather than going down the missing-id path.
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivActionCaptureImage;
      ImageView ivActionCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCaptureImage == null) {
        break missingId;
      }

      id = R.id.ivActionOpenGallery;
      ImageView ivActionOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOpenGallery == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.tvInfoTakeDoc;
      TextView tvInfoTakeDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTakeDoc == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentCameraBinding((ConstraintLayout) rootView,
          clDocCameraParentLayout, dcoOverlay, dcoOverlayBrazilianDL, ivActionCaptureImage,
          ivActionOpenGallery, pvPreviewView, tvInfoTakeDoc);
    }
    // Only reached through a break, where id is the one whose lookup gave null. For example, it is
    // R.id.pvPreviewView if the preview is absent, and that resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
