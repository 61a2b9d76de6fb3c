/*
 * Inflates one layout resource and binds its root and five named descendant views to final typed
 * fields, failing fast if any of them is absent. Callers use either inflate overload, and both end
 * in bind, or they call bind directly on an already inflated view. The private constructor is
 * reached only from bind. The binding holds references and adds no behaviour, so whoever holds the
 * view returned by getRoot owns the view tree.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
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
import com.bravirex.sdk_components.widget.DocumentCameraOverlay;

public final class FragmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivRetryCTA;

  @NonNull
  public final ImageView ivUploadCTA;

  @NonNull
  public final DocumentCameraOverlay overlay;

  /**
   * Set from the same cast of rootView as the private root field, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private FragmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMain, @NonNull ImageView ivRetryCTA, @NonNull ImageView ivUploadCTA,
      @NonNull DocumentCameraOverlay overlay, @NonNull ConstraintLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
    this.overlay = overlay;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added later with addView when attaching
    // is requested, so parent must be non-null whenever attachToParent is true. Passing the parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivMain;
      // findChildViewById searches the views below rootView. Its generic return type means a view
      // of another class under this id fails with ClassCastException at this assignment instead of
      // coming back null.
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      ImageView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      ImageView ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      id = R.id.overlay;
      DocumentCameraOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast runs before the tvTitle lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when tvTitle is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDocumentPreviewBinding((ConstraintLayout) rootView, ivMain, ivRetryCTA,
          ivUploadCTA, overlay, root, tvTitle);
    }
    // Only the first missing id in lookup order is reported. For a layout lacking only tvTitle,
    // the message reads "Missing required view with ID: <package>:id/tvTitle", using the full name
    // getResourceName builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
