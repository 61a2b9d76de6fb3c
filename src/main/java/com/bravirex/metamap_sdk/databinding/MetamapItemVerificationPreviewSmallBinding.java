/*
 * Binds the small verification-preview item layout to typed fields: its step image, its
 * BodyTextView and its LinearLayout root. Callers either inflate it, which creates the views and
 * then binds them, or bind a view already built from this layout. bind checks the image and then
 * the text by resource ID and raises NullPointerException with the name of the first one missing.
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

public final class MetamapItemVerificationPreviewSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewSmallParentLayout;

  @NonNull
  public final BodyTextView tvVerificationSteps;

  private MetamapItemVerificationPreviewSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewSmallParentLayout,
      @NonNull BodyTextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewSmallParentLayout = llVerificationPreviewSmallParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is this item's LinearLayout and not
    // the parent. The item is added to the parent afterwards only on request. Asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the ID of the lookup that failed. If both children are absent,
    // only ivVerificationStep is reported, because the search stops at the first failure.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // The root is stored again as the parent-layout field. The cast is unchecked, so a root of
      // another type throws ClassCastException after the image lookup.
      LinearLayout llVerificationPreviewSmallParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      BodyTextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewSmallBinding((LinearLayout) rootView,
          ivVerificationStep, llVerificationPreviewSmallParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
