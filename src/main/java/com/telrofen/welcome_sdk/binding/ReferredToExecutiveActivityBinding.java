/*
 * Inflates the onboard_sdk_activity_referred_to_executive layout and keeps typed references to its
 * ConstraintLayout root and fifteen required children: LinearLayout containers, a FrameLayout,
 * ImageViews, an IncodeButton and IncodeTextViews. inflate goes through inflateWithoutParent to
 * bind, which looks up each id in turn and calls the private constructor only once all are
 * non-null. The first missing id ends the lookups and is named in a NullPointerException. Public
 * fields give callers front and back pairs of containers, preview images, status icons and status
 * texts, plus btnContinue and previewContainer. ivTitleIcon, layoutHeader, layoutTitleContainer
 * and the two txtUploadFailed views are held privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ReferredToExecutiveActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each side of a front and back pair is a separate required id, so the layout must keep both
   * members of every pair for bind to succeed.
   */
  @NonNull
  public final LinearLayout backIdStatusContainer;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final LinearLayout frontIdStatusContainer;

  /**
   * Held privately, so callers cannot reach this icon, but bind still requires it; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  private ImageView ivTitleIcon;

  @NonNull
  private LinearLayout layoutHeader;

  @NonNull
  private LinearLayout layoutTitleContainer;

  /**
   * Typed FrameLayout, so the view with id previewContainer must be a FrameLayout or a subclass,
   * or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewIdBack;

  @NonNull
  public final ImageView previewIdFront;

  @NonNull
  public final ImageView totalFailureBackIdStatusIcon;

  @NonNull
  public final ImageView totalFailureFrontIdStatusIcon;

  @NonNull
  public final IncodeTextView tvTotalFailureBackIdStatus;

  @NonNull
  public final IncodeTextView tvTotalFailureFrontIdStatus;

  @NonNull
  private IncodeTextView txtUploadFailedDesc;

  @NonNull
  private IncodeTextView txtUploadFailedSubtitle;

  /**
   * Front and back pairs share types (LinearLayout, ImageView, IncodeTextView), so argument order
   * must match bind's call exactly. Swapping a pair compiles but stores the front view in the back
   * field and vice versa.
   */
  private ReferredToExecutiveActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backIdStatusContainer, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout frontIdStatusContainer, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitleContainer,
      @NonNull FrameLayout previewContainer, @NonNull ImageView previewIdBack,
      @NonNull ImageView previewIdFront, @NonNull ImageView totalFailureBackIdStatusIcon,
      @NonNull ImageView totalFailureFrontIdStatusIcon,
      @NonNull IncodeTextView tvTotalFailureBackIdStatus,
      @NonNull IncodeTextView tvTotalFailureFrontIdStatus,
      @NonNull IncodeTextView txtUploadFailedDesc,
      @NonNull IncodeTextView txtUploadFailedSubtitle) {
    this.rootLayout = rootView;
    this.backIdStatusContainer = backIdStatusContainer;
    this.btnContinue = btnContinue;
    this.frontIdStatusContainer = frontIdStatusContainer;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutHeader = layoutHeader;
    this.layoutTitleContainer = layoutTitleContainer;
    this.previewContainer = previewContainer;
    this.previewIdBack = previewIdBack;
    this.previewIdFront = previewIdFront;
    this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
    this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
    this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
    this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
    this.txtUploadFailedDesc = txtUploadFailedDesc;
    this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ReferredToExecutiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater);
  }

  @NonNull
  private static ReferredToExecutiveActivityBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, leaving its
    // placement to the caller.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false));
  }

  @NonNull
  private static ReferredToExecutiveActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // For example, if only previewIdFront is absent, the eight lookups before it succeed, id holds
    // R.id.previewIdFront at the break, and the six lookups after it never run.
    missingId: {
      id = R.id.backIdStatusContainer;
      LinearLayout backIdStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backIdStatusContainer == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The typed assignment casts the found view, so btnContinue must be an IncodeButton in the
      // layout; the same holds for every typed lookup in this block.
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.frontIdStatusContainer;
      LinearLayout frontIdStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontIdStatusContainer == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitleContainer;
      LinearLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewIdBack;
      ImageView previewIdBack = ViewBindings.findChildViewById(rootView, id);
      if (previewIdBack == null) {
        break missingId;
      }

      id = R.id.previewIdFront;
      ImageView previewIdFront = ViewBindings.findChildViewById(rootView, id);
      if (previewIdFront == null) {
        break missingId;
      }

      id = R.id.totalFailureBackIdStatusIcon;
      ImageView totalFailureBackIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalFailureBackIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.totalFailureFrontIdStatusIcon;
      ImageView totalFailureFrontIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalFailureFrontIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvTotalFailureBackIdStatus;
      IncodeTextView tvTotalFailureBackIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFailureBackIdStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalFailureFrontIdStatus;
      IncodeTextView tvTotalFailureFrontIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFailureFrontIdStatus == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedDesc;
      IncodeTextView txtUploadFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFailedDesc == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedSubtitle;
      IncodeTextView txtUploadFailedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFailedSubtitle == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, and it throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ReferredToExecutiveActivityBinding((ConstraintLayout) rootView,
          backIdStatusContainer, btnContinue, frontIdStatusContainer, ivTitleIcon, layoutHeader,
          layoutTitleContainer, previewContainer, previewIdBack, previewIdFront,
          totalFailureBackIdStatusIcon, totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus,
          tvTotalFailureFrontIdStatus, txtUploadFailedDesc, txtUploadFailedSubtitle);
    }
    // getResourceName converts the id left by the failed step into its package:type/name form, and
    // the concatenated text becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View for the ViewBinding interface.
    return getRootLayout();
  }
}
