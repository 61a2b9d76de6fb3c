/*
 * Binds the children of one inflated layout to typed final fields: a continue button, two images
 * and four text views, with the root kept as a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up every child by ID and either builds the object from all of them or throws,
 * naming the first one it could not find. Once built, the object only hands out the references it
 * holds.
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

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkActivitySelectMedicalDocSourceBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final IncodeTextView tvBottom;

  @NonNull
  public final TextView tvSkipDocumentCapture;

  @NonNull
  public final IncodeTextView tvSubtitle1;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Only bind calls this, and only once all seven children were found, so none of the public
   * fields can be null.
   */
  private OnboardSdkActivitySelectMedicalDocSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvBottom, @NonNull TextView tvSkipDocumentCapture,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvBottom = tvBottom;
    this.tvSkipDocumentCapture = tvSkipDocumentCapture;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySelectMedicalDocSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivitySelectMedicalDocSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // the view is added manually below if requested.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_select_medical_doc_source, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivitySelectMedicalDocSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was missing.
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      IncodeTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvSkipDocumentCapture;
      TextView tvSkipDocumentCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDocumentCapture == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when every child was found.
      return new OnboardSdkActivitySelectMedicalDocSourceBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvBottom, tvSkipDocumentCapture, tvSubtitle1, tvTitle);
    }
    // Only a failed lookup leads here; the thrown exception is a NullPointerException whose
    // message ends with the resolved resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
