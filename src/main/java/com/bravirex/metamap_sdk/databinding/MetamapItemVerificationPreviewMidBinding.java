/*
 * Binds the mid-sized verification-preview item layout to typed fields for its step image, its
 * BodyTextView and its LinearLayout root. The root comes either from inflate, which creates the
 * layout and then calls bind, or from a view the caller already holds. bind requires both children
 * and fails on the first one absent, in the order image then text.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;

public final class MetamapItemVerificationPreviewMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewMidParentLayout;

  @NonNull
  public final BodyTextView tvVerificationSteps;

  private MetamapItemVerificationPreviewMidBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewMidParentLayout,
      @NonNull BodyTextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewMidParentLayout = llVerificationPreviewMidParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added only when attachToParent is true. This way the
    // binding's root is always the item itself, while the parent still shapes its layout params. A
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewMidBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup exit to one shared error path. That path reads
    // id, which still names the lookup that failed.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // This is the same object as rootView, cast without a check. A non-LinearLayout root throws
      // ClassCastException, but only once the image has been found.
      LinearLayout llVerificationPreviewMidParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      BodyTextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewMidBinding((LinearLayout) rootView,
          ivVerificationStep, llVerificationPreviewMidParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
