/*
 * Inflates a consent layout and binds its continue button, checkbox, scrolling content, dividers
 * and two text views into fields. inflate builds the tree with no parent, bind resolves each ID in
 * declaration order and throws a NullPointerException naming the first one not found, and the
 * private constructor stores the checked references. A successful result therefore holds only
 * non-null views, and its root is always a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ActivityMachineLearningConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * divider, dividerBottom and scrollContent are private and not final, yet bind still demands
   * each of them, so removing any one from the layout breaks every inflate call.
   */
  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  public final IncodeTextView textViewConsent;

  @NonNull
  public final IncodeTextView textViewTitle;

  private ActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull ScrollView scrollContent,
      @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.scrollContent = scrollContent;
    this.textViewConsent = textViewConsent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static ActivityMachineLearningConsentBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached for the caller to attach
    // through getRoot(); bind may still throw before any instance exists.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null,
        false));
  }

  @NonNull
  private static ActivityMachineLearningConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      // The generic lookup casts on assignment, so a view with this ID that is not a CheckBox
      // throws ClassCastException here instead of reaching the null check.
      CheckBox checkBoxSign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class carrying this ID passes; only its presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewConsent;
      IncodeTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting rootView here throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityMachineLearningConsentBinding((ConstraintLayout) rootView, btnContinue,
          checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent, textViewTitle);
    }
    // Worked case: if btnContinue and checkBoxSign are found but divider is absent, id still
    // equals R.id.divider here, the later IDs were never looked up, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }
}
