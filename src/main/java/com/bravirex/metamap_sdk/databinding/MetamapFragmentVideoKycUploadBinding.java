/*
 * Holds typed references to the views of the metamap_fragment_video_kyc_upload layout: a
 * constraint-layout root, exposed again as clVideoKYCUploadParent, plus a cancel image, an
 * overlay, a texture view, two text views and a progress bar. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws on the first child it cannot find. The constructor is private and
 * only bind calls it, so every instance has all of its fields resolved.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class MetamapFragmentVideoKycUploadBinding implements ViewBinding {
  /**
   * This is the same object as clVideoKYCUploadParent, and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCUploadParent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar videoKYCConsentParent;

  private MetamapFragmentVideoKycUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCUploadParent, @NonNull ImageView ivCancel,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ProgressBar videoKYCConsentParent) {
    this.rootView = rootView;
    this.clVideoKYCUploadParent = clVideoKYCUploadParent;
    this.ivCancel = ivCancel;
    this.overlay = overlay;
    this.textureView = textureView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates detached. parent is passed only so the root can take layout params
    // from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_upload, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root itself fills this field. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, before any child lookup.
      ConstraintLayout clVideoKYCUploadParent = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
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

      id = R.id.videoKYCConsentParent;
      ProgressBar videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
      if (videoKYCConsentParent == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycUploadBinding((ConstraintLayout) rootView,
          clVideoKYCUploadParent, ivCancel, overlay, textureView, tvMessage, tvTitle,
          videoKYCConsentParent);
    }
    // id holds the first view that failed in lookup order. For example, if ivCancel is found but
    // overlay is not, getResourceName yields the package:id/overlay form and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
