/*
 * Binds the email verification layout into one object that holds typed references to its pass code
 * view, underlined action text, resend timer text, and its progress, error and title views. The
 * inflate overloads create the tree from the layout resource and pass the root to bind, which can
 * also wrap an existing tree. bind checks each child id in a fixed order and builds the binding
 * only after all are found. Otherwise it throws an exception that names the first missing id.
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
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  /**
   * Typed as UnderlineTextView; bind casts the found view to this class, so a different widget
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final UnderlineTextView btnActionPrimary;

  /**
   * Set by bind to the root view itself, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final BackgroundConstraintLayout clEmailVerificationParentLayout;

  @NonNull
  public final ProgressBarLayout pbProgress;

  @NonNull
  public final PassCodeView pcvPassCode;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final BodyTextView tvResendTimer;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MetamapFragmentEmailVerificationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull UnderlineTextView btnActionPrimary,
      @NonNull BackgroundConstraintLayout clEmailVerificationParentLayout,
      @NonNull ProgressBarLayout pbProgress, @NonNull PassCodeView pcvPassCode,
      @NonNull ErrorTextView tvError, @NonNull BodyTextView tvResendTimer,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clEmailVerificationParentLayout = clEmailVerificationParentLayout;
    this.pbProgress = pbProgress;
    this.pcvPassCode = pcvPassCode;
    this.tvError = tvError;
    this.tvResendTimer = tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root for bind, and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_email_verification, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.btnActionPrimary;
      UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root is cast here, after the btnActionPrimary lookup. So a missing btnActionPrimary is
      // reported even if the root is also of the wrong class.
      BackgroundConstraintLayout clEmailVerificationParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pcvPassCode;
      PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvPassCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      BodyTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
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

      // Runs only when all seven child lookups returned views.
      return new MetamapFragmentEmailVerificationBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clEmailVerificationParentLayout, pbProgress, pcvPassCode, tvError,
          tvResendTimer, tvSubtitle, tvTitle);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: with both pcvPassCode and tvTitle
    // absent, pcvPassCode is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
