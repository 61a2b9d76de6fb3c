/*
 * Inflates a layout resource and binds its ConstraintLayout root and six descendants to final
 * fields, among them a PassCodeView, an UnderlineTextView, a progress bar and three text views.
 * Either inflate overload produces the root view and passes it to bind. bind resolves the six ids
 * in order and throws on the first absent one. The resulting binding exposes the views as public
 * fields and the root through getRoot.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PassCodeView passCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UnderlineTextView resendTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * bind must pass arguments in this exact order. errorTv, subtitleTv and titleTv are all
   * TextView, so swapping any two would compile and silently bind the wrong view.
   */
  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull PassCodeView passCode, @NonNull ProgressBar progressBar,
      @NonNull UnderlineTextView resendTv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.passCode = passCode;
    this.progressBar = progressBar;
    this.resendTv = resendTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when asked, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.error_tv;
      // The search runs below rootView. A view found under this id that is not a TextView throws
      // ClassCastException here rather than returning null.
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.pass_code;
      PassCodeView passCode = ViewBindings.findChildViewById(rootView, id);
      if (passCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      UnderlineTextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast only at construction, so a root that is not a ConstraintLayout is caught
      // only after all six views are found.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, errorTv, passCode,
          progressBar, resendTv, subtitleTv, titleTv);
    }
    // With error_tv present but pass_code missing, id is R.id.pass_code when the block is left.
    // The message ends in ":id/pass_code", and progress_bar, resend_tv, subtitle_tv and title_tv
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
