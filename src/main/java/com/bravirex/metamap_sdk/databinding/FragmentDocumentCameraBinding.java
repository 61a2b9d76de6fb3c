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
import com.bravirex.sdk_components.widget.DocumentCameraOverlay;

/**
 * A view binding class for the layout file R.layout.fragment_document_camera
 */
public final class FragmentDocumentCameraBinding implements ViewBinding {
  /**
   * Set once from bind and never null afterwards. getRoot exposes it as the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID ivActionCaptureImage, found in the R.layout.fragment_document_camera
   * layout file.
   */
  @NonNull
  public final ImageView ivActionCaptureImage;

  /**
   * The view with the ID ivActionOpenGallery, found in the R.layout.fragment_document_camera layout
   * file.
   */
  @NonNull
  public final ImageView ivActionOpenGallery;

  /**
   * The view with the ID overlay, found in the R.layout.fragment_document_camera layout file.
   */
  @NonNull
  public final DocumentCameraOverlay overlay;

  /**
   * The view with the ID previewView, found in the R.layout.fragment_document_camera layout file.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The view with the ID tvInfoTakeDoc, found in the R.layout.fragment_document_camera layout file.
   */
  @NonNull
  public final TextView tvInfoTakeDoc;

  private FragmentDocumentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionCaptureImage, @NonNull ImageView ivActionOpenGallery,
      @NonNull DocumentCameraOverlay overlay, @NonNull PreviewView previewView,
      @NonNull TextView tvInfoTakeDoc) {
    this.rootView = rootView;
    this.ivActionCaptureImage = ivActionCaptureImage;
    this.ivActionOpenGallery = ivActionOpenGallery;
    this.overlay = overlay;
    this.previewView = previewView;
    this.tvInfoTakeDoc = tvInfoTakeDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this fragment.
   */
  @NonNull
  public static FragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this fragment.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param parent The parent that this fragment's UI should be attached to.
   * The fragment should not add the view itself, but this can be used to generate
   * the LayoutParams of the view.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent view. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   */
  @NonNull
  public static FragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the layout's own top view, the one bind expects.
    // If inflate attached it, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_document_camera, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of <code>FragmentDocumentCameraBinding</code>.
   *
   * @param rootView The root view of the inflated layout. Pass it to
   * {@link ViewBindings#findChildViewById(View, int) findViewById} to bind each view.
   * @return A new instance of {@code FragmentDocumentCameraBinding} with the given {@code View}.
   * @throws NullPointerException if a required view is missing from {@code rootView}.
   */
  @NonNull
  public static FragmentDocumentCameraBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the throw below can name the view that was not found.
    int id;
    missingId: {
      // The checks run in field order and stop at the first null. The first absent ID in this
      // order is the one reported.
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

      id = R.id.overlay;
      DocumentCameraOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvInfoTakeDoc;
      TextView tvInfoTakeDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTakeDoc == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails here with ClassCastException, after all
      // five views were found.
      return new FragmentDocumentCameraBinding((ConstraintLayout) rootView, ivActionCaptureImage,
          ivActionOpenGallery, overlay, previewView, tvInfoTakeDoc);
    }
    // A missing view surfaces as NullPointerException with a message like "Missing required view
    // with ID: package:id/overlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
