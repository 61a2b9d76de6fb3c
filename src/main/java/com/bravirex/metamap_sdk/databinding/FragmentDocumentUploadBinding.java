/*
 * Inflates a layout resource and binds its ConstraintLayout root and four descendants to final
 * fields: an image, an overlay, a progress bar and a text view. Both inflate overloads funnel into
 * bind, which checks each id in a fixed order and throws on the first one missing, so a
 * constructed binding never holds a null view.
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
import com.bravirex.sdk_components.widget.DocumentCameraOverlay;

public final class FragmentDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocumentUpload;

  @NonNull
  public final DocumentCameraOverlay overlay;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, so the layout root is exposed both through this field and through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private FragmentDocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDocumentUpload, @NonNull DocumentCameraOverlay overlay,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDocumentUpload = ivDocumentUpload;
    this.overlay = overlay;
    this.progress = progress;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done with addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivDocumentUpload;
      // Only views below rootView are searched. A view with this id but another class surfaces as
      // ClassCastException at this assignment.
      ImageView ivDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentUpload == null) {
        break missingId;
      }

      id = R.id.overlay;
      DocumentCameraOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Because the cast happens before tvTitle is looked up, a wrong root type fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDocumentUploadBinding((ConstraintLayout) rootView, ivDocumentUpload,
          overlay, progress, root, tvTitle);
    }
    // id still holds the last id assigned before the break. If the progress bar is missing, the
    // message names progress even though ivDocumentUpload and overlay were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
