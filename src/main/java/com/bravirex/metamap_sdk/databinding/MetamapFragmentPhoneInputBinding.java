/*
 * Binds a phone-number input screen, giving typed access to its entry field, its text views, its
 * button and skip link, a progress layout, a separator, a display container and a focus-catching
 * view, plus the root under two names. Callers either go through inflate, which inflates detached
 * and then optionally attaches, or call bind on an existing root. bind looks up twelve children by
 * id in field order, aliases the root instead of searching for it, and returns a binding only when
 * every lookup succeeds, so code holding an instance can use every field without null checks.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

@SuppressWarnings("all")
public final class MetamapFragmentPhoneInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower
   * BackgroundConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final BackgroundConstraintLayout clPhoneInputParentlayout;

  @NonNull
  public final MetamapConstraintLayout clPhoneNumberDisplayContainer;

  @NonNull
  public final BackgroundlessEditText etPhone;

  @NonNull
  public final ProgressBarLayout pbPrimaryProgress;

  @NonNull
  public final TitleTextView tvCountryCode;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final LabelTextView tvLabelPhone;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Typed as a plain View because bind requests it as View, so any widget type carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View vFocusCatcher;

  @NonNull
  public final BorderSeparatorView viewSeparator;

  private MetamapFragmentPhoneInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clPhoneInputParentlayout,
      @NonNull MetamapConstraintLayout clPhoneNumberDisplayContainer,
      @NonNull BackgroundlessEditText etPhone, @NonNull ProgressBarLayout pbPrimaryProgress,
      @NonNull TitleTextView tvCountryCode, @NonNull ErrorTextView tvError,
      @NonNull LabelTextView tvLabelPhone, @NonNull SubTitleTextView tvSubtitle,
      @NonNull TitleTextView tvTitle, @NonNull UnderlineTextView utvSkip,
      @NonNull View vFocusCatcher, @NonNull BorderSeparatorView viewSeparator) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clPhoneInputParentlayout = clPhoneInputParentlayout;
    this.clPhoneNumberDisplayContainer = clPhoneNumberDisplayContainer;
    this.etPhone = etPhone;
    this.pbPrimaryProgress = pbPrimaryProgress;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvLabelPhone = tvLabelPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
    this.vFocusCatcher = vFocusCatcher;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container; the
    // three-argument form should be used when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root; attaching afterwards
    // keeps bind pointed at that root rather than at the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_phone_input, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPhoneInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The label lets any failed lookup jump past the constructor call with id left at the failing
    // view, so one shared throw covers all twelve lookups.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Placed after the button lookup, so a missing button is reported before a wrong root type;
      // past this line, a root of any other type has already thrown ClassCastException.
      BackgroundConstraintLayout clPhoneInputParentlayout = (BackgroundConstraintLayout) rootView;

      id = R.id.clPhoneNumberDisplayContainer;
      MetamapConstraintLayout clPhoneNumberDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumberDisplayContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      BackgroundlessEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.pbPrimaryProgress;
      ProgressBarLayout pbPrimaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPrimaryProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TitleTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelPhone;
      LabelTextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      id = R.id.vFocusCatcher;
      View vFocusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (vFocusCatcher == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      BorderSeparatorView viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which matches the @NonNull
      // contract of every field.
      return new MetamapFragmentPhoneInputBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clPhoneInputParentlayout, clPhoneNumberDisplayContainer,
          etPhone, pbPrimaryProgress, tvCountryCode, tvError, tvLabelPhone, tvSubtitle,
          tvTitle, utvSkip, vFocusCatcher, viewSeparator);
    }
    // For example, if etPhone and tvError are both absent, the break happens at etPhone, so the
    // message names only id/etPhone, and tvError is reported only after etPhone exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
