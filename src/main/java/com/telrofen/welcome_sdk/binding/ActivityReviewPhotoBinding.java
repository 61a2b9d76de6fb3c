/*
 * Binds the photo-review layout to typed fields. inflate builds it detached, and bind looks up
 * eight required children, including the two Guidelines and the title. It stops at the first
 * absent one with a NullPointerException that names it. A returned binding therefore has every
 * field set, though buttonsGuideline, guideline2 and title are private and reachable only inside
 * this class.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ActivityReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  /**
   * A Guideline only positions other views, yet bind still treats it as required.
   */
  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvHint1;

  @NonNull
  public final IncodeTextView tvHint2;

  private ActivityReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
      @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull IncodeTextView title, @NonNull IncodeTextView tvHint1,
      @NonNull IncodeTextView tvHint2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.title = title;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached: nothing is attached to a parent, so the caller places getRoot().
    return inflateDetached(inflater);
  }

  @NonNull
  private static ActivityReviewPhotoBinding inflateDetached(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's own layout_ attributes unapplied
    // until the caller adds it to a parent.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false));
  }

  @NonNull
  private static ActivityReviewPhotoBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error after a break names the right view.
    int id;
    // Each null lookup breaks out to the throw; the return is reached only when all eight views
    // are found.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      IncodeButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      // Guideline lookups go through the same null check as visible views, so a layout without
      // them fails here.
      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      IncodeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      IncodeTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not looked up, so a different root type fails with
      // ClassCastException.
      return new ActivityReviewPhotoBinding((ConstraintLayout) rootView, btnContinue, btnScanAgain,
          buttonsGuideline, guideline2, imageView, title, tvHint1, tvHint2);
    }
    // Example: if guideline2 is absent, btnContinue, btnScanAgain and buttonsGuideline are found,
    // id is left at R.id.guideline2, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
