/*
 * Wraps the views of the metamap_fragment_image_preview layout: a cancel image, a frame holding
 * the preview image, a progress layout and a title, all under a ConstraintLayout root. The inflate
 * overloads inflate that layout and then call bind; bind can also be called directly on an
 * existing root. bind checks that each required child exists in a fixed order and fails on the
 * first missing id. Otherwise it builds the binding with every view set.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

public final class MetamapFragmentImagePreviewBinding implements ViewBinding {
  /**
   * The same instance as the public root field; bind casts the one root view and passes it into
   * both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout flPreviewImageParent;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ProgressBarLayout progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull FrameLayout flPreviewImageParent,
      @NonNull ImageView ivPreviewImage, @NonNull ProgressBarLayout progressBar,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flPreviewImageParent = flPreviewImageParent;
    this.ivPreviewImage = ivPreviewImage;
    this.progressBar = progressBar;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand ensures that bind receives the
    // layout root and not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.metamap_fragment_image_preview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which lookup
      // failed.
      id = R.id.cancel;
      // The generic result is cast to ImageView on assignment. A view with this id but of an
      // unrelated class throws ClassCastException rather than the missing-view error.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.flPreviewImageParent;
      FrameLayout flPreviewImageParent = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewImageParent == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups pass, so a missing child is reported
      // before a root of the wrong type is.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentImagePreviewBinding((ConstraintLayout) rootView, cancel,
          flPreviewImageParent, ivPreviewImage, progressBar, root, tvTitle);
    }
    // Only a break gets here. For example, a layout without progressBar leaves id at
    // R.id.progressBar, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
