/*
 * Holds typed, non-null references to the root and eight child views of one inflated layout tree,
 * so callers can reach them without doing their own lookups. Both inflate overloads go through the
 * three-argument one, which inflates the layout and passes the tree to bind. bind can also wrap a
 * tree that was inflated elsewhere. bind finds each child by id in a fixed order and calls the
 * private constructor only when all of them are present; otherwise it throws. No state is kept
 * beyond these final fields.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentVideokycPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clVideoKYCPreviewParent, because bind passes the
   * root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCPreviewParent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MetamapIconButton ivRetryCTA;

  @NonNull
  public final MetamapIconButton ivUpload;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadBtnMessage;

  private MetamapFragmentVideokycPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCPreviewParent, @NonNull ImageView ivCancel,
      @NonNull MetamapIconButton ivRetryCTA, @NonNull MetamapIconButton ivUpload,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadBtnMessage) {
    this.rootView = rootView;
    this.clVideoKYCPreviewParent = clVideoKYCPreviewParent;
    this.ivCancel = ivCancel;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.overlay = overlay;
    this.textureView = textureView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUploadBtnMessage = tvUploadBtnMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps a non-null parent as the source of layout parameters without
    // attaching. The view is added afterwards only on request. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the parent layout. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before any child is looked up.
      ConstraintLayout clVideoKYCPreviewParent = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      MetamapIconButton ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      MetamapIconButton ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Example: if every view up to textureView is found but tvMessage is missing, the block is
      // left with id set to tvMessage's id. The exception then names tvMessage, and tvTitle and
      // tvUploadBtnMessage are never looked up.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadBtnMessage;
      TextView tvUploadBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtnMessage == null) {
        break missingId;
      }

      return new MetamapFragmentVideokycPreviewBinding((ConstraintLayout) rootView,
          clVideoKYCPreviewParent, ivCancel, ivRetryCTA, ivUpload, overlay, textureView, tvMessage,
          tvTitle, tvUploadBtnMessage);
    }
    // This line is reached only through a break. getResourceName turns the failing id into its
    // full resource name for the message, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
