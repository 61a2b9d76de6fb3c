/*
 * Binds the small horizontal verification-preview item layout to typed fields. Unlike the other
 * preview bindings, its text is held as a plain TextView. inflate creates the layout and passes
 * its root to bind, and bind may also be given an existing view of it. Both the image and the text
 * must be present, and the first missing one, checked image first, ends binding with a
 * NullPointerException naming its ID.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemVerificationPreviewSmallHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerificationStep;

  @NonNull
  public final LinearLayout llVerificationPreviewSmallHorParentLayout;

  @NonNull
  public final TextView tvVerificationSteps;

  private MetamapItemVerificationPreviewSmallHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerificationStep,
      @NonNull LinearLayout llVerificationPreviewSmallHorParentLayout,
      @NonNull TextView tvVerificationSteps) {
    this.rootView = rootView;
    this.ivVerificationStep = ivVerificationStep;
    this.llVerificationPreviewSmallHorParentLayout = llVerificationPreviewSmallHorParentLayout;
    this.tvVerificationSteps = tvVerificationSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root returned and bound is the item's
    // LinearLayout. The parent, if given, only supplies layout params, and the item is added to it
    // afterwards only when attachToParent is true. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.metamap_item_verification_preview_small_horizontal,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemVerificationPreviewSmallHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the shared error path. id is left holding the
    // ID whose view was not found, and the message names it.
    missingId: {
      id = R.id.ivVerificationStep;
      ImageView ivVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStep == null) {
        break missingId;
      }

      // The root and this field are the same object. The cast is unchecked and throws
      // ClassCastException for a non-LinearLayout root once the image is found.
      LinearLayout llVerificationPreviewSmallHorParentLayout = (LinearLayout) rootView;

      id = R.id.tvVerificationSteps;
      TextView tvVerificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSteps == null) {
        break missingId;
      }

      return new MetamapItemVerificationPreviewSmallHorizontalBinding((LinearLayout) rootView,
          ivVerificationStep, llVerificationPreviewSmallHorParentLayout, tvVerificationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
