/*
 * Inflates a layout resource and binds its ConstraintLayout root and ten descendants to final
 * fields, among them a text field, two UnderlineTextViews, a progress bar, an image and five text
 * views. Several resource ids are snake_case while the fields are camelCase, so each field is
 * paired with its id explicitly in bind. bind fills the fields in one pass, stopping at the first
 * id the layout lacks, and both inflate overloads delegate to it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class FragmentEmailSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id action_primary. The field type is TextView, so the layout view under that id
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView actionPrimary;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView hintEmailTv;

  @NonNull
  public final TextView invalidEmailErrorTv;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * resendInfoTv and skipTv are typed UnderlineTextView, so the layout must use that class or a
   * subclass for resend_info_tv and skip_tv. A plain TextView there throws ClassCastException in
   * bind.
   */
  @NonNull
  public final UnderlineTextView resendInfoTv;

  @NonNull
  public final UnderlineTextView skipTv;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments in bind must follow this order. The five TextView parameters, and the two
   * UnderlineTextView parameters, would accept one another's values without a compile error.
   */
  private FragmentEmailSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPrimary, @NonNull EditText emailEt, @NonNull TextView hintEmailTv,
      @NonNull TextView invalidEmailErrorTv, @NonNull ImageView ivMain,
      @NonNull ProgressBar progressBar, @NonNull UnderlineTextView resendInfoTv,
      @NonNull UnderlineTextView skipTv, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.emailEt = emailEt;
    this.hintEmailTv = hintEmailTv;
    this.invalidEmailErrorTv = invalidEmailErrorTv;
    this.ivMain = ivMain;
    this.progressBar = progressBar;
    this.resendInfoTv = resendInfoTv;
    this.skipTv = skipTv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by inflate, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSubmissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.action_primary;
      // Only views below rootView are searched, and a view of the wrong class under this id fails
      // with ClassCastException at this assignment.
      TextView actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.hint_email_tv;
      TextView hintEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (hintEmailTv == null) {
        break missingId;
      }

      id = R.id.invalid_email_error_tv;
      TextView invalidEmailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailErrorTv == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_info_tv;
      UnderlineTextView resendInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (resendInfoTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      UnderlineTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups, so a missing view is reported
      // before a root of the wrong type.
      return new FragmentEmailSubmissionBinding((ConstraintLayout) rootView, actionPrimary, emailEt,
          hintEmailTv, invalidEmailErrorTv, ivMain, progressBar, resendInfoTv, skipTv, tvSubTitle,
          tvTitle);
    }
    // If only skip_tv is missing, id is R.id.skip_tv at the break and the message ends in
    // ":id/skip_tv". That is the resource's own name, not the field name skipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
