/*
 * Inflates the onboard_sdk_activity_delayed_onboarding_intro layout and collects six required
 * child views into one binding object. inflate builds the tree without a parent, bind resolves
 * each view by id in alphabetical order and throws a NullPointerException naming the first one not
 * found, and getRoot hands back the ConstraintLayout root for the caller to attach. Only
 * btnContinue is exposed publicly; the other views are kept in private fields.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.bravirex.metamap_sdk.R;

public final class DelayedOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ImageView btnClose;

  /**
   * Typed as IncodeButton rather than a plain Button; bind assigns the lookup result to this type,
   * so the XML element with id btnContinue must be an IncodeButton or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivNoInternet;

  @NonNull
  private Guideline onboardGuideline;

  @NonNull
  private TextView tvNoInternet;

  @NonNull
  private TextView tvNoInternetDescription;

  private DelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue, @NonNull ImageView ivNoInternet,
      @NonNull Guideline onboardGuideline, @NonNull TextView tvNoInternet,
      @NonNull TextView tvNoInternetDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivNoInternet = ivNoInternet;
    this.onboardGuideline = onboardGuideline;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDescription = tvNoInternetDescription;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static DelayedOnboardingIntroBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false));
  }

  @NonNull
  private static DelayedOnboardingIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      // The field onboardGuideline is found through the id onboard_sdk_guideline, so the two names
      // differ; a Guideline is a zero-size ConstraintLayout helper, yet it must still be present
      // in the tree for this lookup to succeed.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardGuideline == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetDescription;
      TextView tvNoInternetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetDescription == null) {
        break missingId;
      }

      return new DelayedOnboardingIntroBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          ivNoInternet, onboardGuideline, tvNoInternet, tvNoInternetDescription);
    }
    // Reached only after a break, with id still set to the failed lookup, so the resource name in
    // the message points to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootView();
  }
}
