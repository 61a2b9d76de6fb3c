/*
 * Inflates the face-match layout and resolves each required child view by resource ID into fields,
 * so callers reach the photos, headers, result marks, progress and warning views without repeated
 * lookups. Construction runs one way: inflate builds a detached view tree, bind looks up every ID
 * in a fixed order, and the private constructor stores the references. A missing view stops
 * binding with an exception naming the first absent ID, so a binding object never holds a null
 * view. The root must be a ConstraintLayout because bind casts it, and getRootLayout and getRoot
 * both return that same object.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ActivityFaceMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeTextView bottomHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage bottomPhoto;

  @NonNull
  public final ImageView bottomResultMark;

  @NonNull
  public final IncodeTextView bottomUnknown;

  @NonNull
  public final ConstraintLayout containerMatchingImages;

  @NonNull
  public final Group containerUserAlreadyExists;

  @NonNull
  private Guideline guidelineH93;

  @NonNull
  private Guideline guidelineV25;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  private Guideline guidelineV75;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final IncodeTextView leftHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage leftPhoto;

  @NonNull
  public final IncodeTextView leftUnknown;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final IncodeTextView progressText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final IncodeTextView rightHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage rightPhoto;

  @NonNull
  public final ImageView rightResultMark;

  @NonNull
  public final IncodeTextView rightUnknown;

  @NonNull
  public final IncodeTextView spoofWarning;

  @NonNull
  public final LinearLayout spoofWarningContainer;

  @NonNull
  public final ImageView submitOnlyState;

  @NonNull
  public final IncodeTextView topHeader;

  @NonNull
  public final ImageView userAlreadyExistsBalloon;

  @NonNull
  private IncodeTextView userAlreadyExistsText;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor only stores references and does no lookup of its own.
   */
  private ActivityFaceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
      @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
      @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
      @NonNull ConstraintLayout containerMatchingImages,
      @NonNull Group containerUserAlreadyExists, @NonNull Guideline guidelineH93,
      @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
      @NonNull Guideline guidelineV75, @NonNull ImageView ivLogoTop,
      @NonNull LinearLayout leftContainer, @NonNull IncodeTextView leftHeader,
      @NonNull RoundedCornersFixedWidthSquareImage leftPhoto,
      @NonNull IncodeTextView leftUnknown, @NonNull LinearLayout progressBarContainer,
      @NonNull IncodeTextView progressText, @NonNull LinearLayout rightContainer,
      @NonNull IncodeTextView rightHeader, @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
      @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
      @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
      @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
      @NonNull ImageView userAlreadyExistsBalloon,
      @NonNull IncodeTextView userAlreadyExistsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomHeader = bottomHeader;
    this.bottomPhoto = bottomPhoto;
    this.bottomResultMark = bottomResultMark;
    this.bottomUnknown = bottomUnknown;
    this.containerMatchingImages = containerMatchingImages;
    this.containerUserAlreadyExists = containerUserAlreadyExists;
    this.guidelineH93 = guidelineH93;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.ivLogoTop = ivLogoTop;
    this.leftContainer = leftContainer;
    this.leftHeader = leftHeader;
    this.leftPhoto = leftPhoto;
    this.leftUnknown = leftUnknown;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.rightContainer = rightContainer;
    this.rightHeader = rightHeader;
    this.rightPhoto = rightPhoto;
    this.rightResultMark = rightResultMark;
    this.rightUnknown = rightUnknown;
    this.spoofWarning = spoofWarning;
    this.spoofWarningContainer = spoofWarningContainer;
    this.submitOnlyState = submitOnlyState;
    this.topHeader = topHeader;
    this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
    this.userAlreadyExistsText = userAlreadyExistsText;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static ActivityFaceMatchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false builds the tree detached, and the root's layout_
    // attributes are not resolved against any parent; bind then runs on the new tree at once.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_face_match, null, false));
  }

  @NonNull
  private static ActivityFaceMatchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block rather than a loop: break jumps past the return to the error path, and
    // normal flow never reaches that path because the block ends in a return.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when the ID is absent, which is why each result is null-checked before the next lookup.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomHeader;
      IncodeTextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomPhoto;
      // Example: if bottomContainer and bottomHeader are found but bottomPhoto is not, id equals
      // R.id.bottomPhoto at the break, bottomResultMark and every later ID are never looked up,
      // and the message names bottomPhoto.
      RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoto == null) {
        break missingId;
      }

      id = R.id.bottomResultMark;
      ImageView bottomResultMark = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultMark == null) {
        break missingId;
      }

      id = R.id.bottomUnknown;
      IncodeTextView bottomUnknown = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnknown == null) {
        break missingId;
      }

      id = R.id.containerMatchingImages;
      ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(rootView, id);
      if (containerMatchingImages == null) {
        break missingId;
      }

      id = R.id.containerUserAlreadyExists;
      // A Group draws nothing itself, yet it carries an ID in the ConstraintLayout and is found by
      // the same lookup, so it must be present like any drawn view.
      Group containerUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (containerUserAlreadyExists == null) {
        break missingId;
      }

      id = R.id.guidelineH93;
      Guideline guidelineH93 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH93 == null) {
        break missingId;
      }

      id = R.id.guidelineV25;
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guidelineV75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      // The generic lookup casts on assignment, so a view with this ID that is not an ImageView
      // throws ClassCastException here instead of reaching the null check.
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHeader;
      IncodeTextView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.leftPhoto;
      RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftPhoto == null) {
        break missingId;
      }

      id = R.id.leftUnknown;
      IncodeTextView leftUnknown = ViewBindings.findChildViewById(rootView, id);
      if (leftUnknown == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      IncodeTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightHeader;
      IncodeTextView rightHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.rightPhoto;
      RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rightPhoto == null) {
        break missingId;
      }

      id = R.id.rightResultMark;
      ImageView rightResultMark = ViewBindings.findChildViewById(rootView, id);
      if (rightResultMark == null) {
        break missingId;
      }

      id = R.id.rightUnknown;
      IncodeTextView rightUnknown = ViewBindings.findChildViewById(rootView, id);
      if (rightUnknown == null) {
        break missingId;
      }

      id = R.id.spoofWarning;
      IncodeTextView spoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarning == null) {
        break missingId;
      }

      id = R.id.spoofWarningContainer;
      LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarningContainer == null) {
        break missingId;
      }

      id = R.id.submitOnlyState;
      ImageView submitOnlyState = ViewBindings.findChildViewById(rootView, id);
      if (submitOnlyState == null) {
        break missingId;
      }

      id = R.id.topHeader;
      IncodeTextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsBalloon;
      ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsBalloon == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsText;
      IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order; many share a type, so a swap would compile but wire a field to the wrong
      // view. Casting rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityFaceMatchBinding((ConstraintLayout) rootView, bottomContainer, bottomHeader,
          bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
          containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50, guidelineV75,
          ivLogoTop, leftContainer, leftHeader, leftPhoto, leftUnknown, progressBarContainer,
          progressText, rightContainer, rightHeader, rightPhoto, rightResultMark, rightUnknown,
          spoofWarning, spoofWarningContainer, submitOnlyState, topHeader, userAlreadyExistsBalloon,
          userAlreadyExistsText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of inflate and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Fulfils ViewBinding by delegating to getRootLayout, so code that handles bindings
    // generically gets the same root as typed callers.
    return getRootLayout();
  }
}
