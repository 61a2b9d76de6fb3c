/*
 * Gives typed access to the views of the document-upload layout: two camera overlays, the upload
 * image, a progress bar and a title. inflate creates the tree, adds it to a parent only when
 * asked, and passes the root to bind. bind finds each required child by id and either returns a
 * complete binding or throws a NullPointerException that names the first missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class MetamapFragmentDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivDocumentUpload;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Not a separate child: bind assigns the root itself here, so this, rootView and getRoot() are
   * one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentDocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL,
      @NonNull ImageView ivDocumentUpload, @NonNull ProgressBar pbProgress,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivDocumentUpload = ivDocumentUpload;
    this.pbProgress = pbProgress;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the root is added to parent by hand, so a null
   * parent with attachToParent true fails with a NullPointerException.
   */
  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five ids among the root's descendants in order, then takes the root by cast; the first
   * id that resolves to null ends the search and is reported.
   */
  @NonNull
  public static MetamapFragmentDocumentUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivDocumentUpload;
      ImageView ivDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentUpload == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // A cast, not a lookup, because the child search does not return the root view; the cast
      // fails if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentUploadBinding((ConstraintLayout) rootView, dcoOverlay,
          dcoOverlayBrazilianDL, ivDocumentUpload, pbProgress, root, tvTitle);
    }
    // Converts the id saved before the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
