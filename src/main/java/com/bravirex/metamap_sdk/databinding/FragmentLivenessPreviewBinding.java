/*
 * Binds fragment_liveness_preview, which has three image views, a TextureView and a text view
 * under a ConstraintLayout root. inflate inflates the layout without attaching it, optionally adds
 * the root to the parent, and passes the root to bind. bind resolves each child by id in
 * declaration order and throws on the first one that is missing.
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

public final class FragmentLivenessPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayCTA;

  @NonNull
  public final ImageView ivRetryCTA;

  @NonNull
  public final ImageView ivUpload;

  /**
   * bind resolves this as a TextureView, so a view of another type under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvLivenessHint;

  private FragmentLivenessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayCTA, @NonNull ImageView ivRetryCTA, @NonNull ImageView ivUpload,
      @NonNull TextureView textureView, @NonNull TextView tvLivenessHint) {
    this.rootView = rootView;
    this.ivPlayCTA = ivPlayCTA;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.textureView = textureView;
    this.tvLivenessHint = tvLivenessHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument-free overload: no parent and no attaching, leaving placement of getRoot()
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching happens only through
    // the addView below. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_liveness_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it holds the id to report.
    int id;
    missingId: {
      id = R.id.ivPlayCTA;
      ImageView ivPlayCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCTA == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      ImageView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvLivenessHint;
      TextView tvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though all five
      // children were found.
      return new FragmentLivenessPreviewBinding((ConstraintLayout) rootView, ivPlayCTA, ivRetryCTA,
          ivUpload, textureView, tvLivenessHint);
    }
    // The message carries the full resource name, e.g. "<package>:id/textureView" when the
    // TextureView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
