/*
 * Holds typed references to the views of the payment-proof source layout so callers skip id
 * lookups. Either inflate overload creates the tree from that layout and passes its root to bind.
 * bind fetches seven views by id in a set order and constructs the binding only when all are
 * present; a missing one ends in a NullPointerException carrying its resource name. The private
 * constructor stores every field once, so instances come only from bind or inflate.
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

public final class OnboardSdkActivitySelectPaymentProofSourceBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; the other fields are views found beneath it.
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
   * Only bind reaches this, and only once all seven lookups have returned non-null views.
   */
  private OnboardSdkActivitySelectPaymentProofSourceBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardSdkActivitySelectPaymentProofSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivitySelectPaymentProofSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the root's layout params, and
    // attachToParent adds it by hand, which requires parent to be non-null when true.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_select_payment_proof_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivitySelectPaymentProofSourceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves the id of the view that was
      // not found, e.g. tvTitle if only the last lookup fails.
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

      // Casting assumes a ConstraintLayout root; a layout with a different root type fails here
      // with ClassCastException.
      return new OnboardSdkActivitySelectPaymentProofSourceBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvBottom, tvSkipDocumentCapture, tvSubtitle1, tvTitle);
    }
    // Only reached by a break; the id is converted to its "package:type/entry" resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
