/*
 * Binds the SMS code entry layout: a button, a pass-code input, a ProgressBar, and text views for
 * error hint, resend timer, subtitle and title, all under a ConstraintLayout root. inflate
 * produces the tree and ends in bind. bind resolves the seven children one after another and
 * passes them to the private constructor. If any is absent, no binding is returned and an
 * exception names the first missing view.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.PassCodeView;

public final class FragmentSmsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final PassCodeView customViewPassCode;

  /**
   * Same id name as the progress field in the selfie upload binding; each binding searches only
   * inside its own root, so the two do not clash.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSmsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull PassCodeView customViewPassCode,
      @NonNull ProgressBar progress, @NonNull TextView tvErrorHint,
      @NonNull TextView tvResendTimer, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.customViewPassCode = customViewPassCode;
    this.progress = progress;
    this.tvErrorHint = tvErrorHint;
    this.tvResendTimer = tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent, which is what
    // bind expects. The optional addView afterwards gives the attached behaviour, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the break target always knows which view
    // failed. With seven checks in fixed order, a layout missing both tvResendTimer and tvTitle
    // reports only tvResendTimer, since the search stops at the fifth lookup.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.customViewPassCode;
      PassCodeView customViewPassCode = ViewBindings.findChildViewById(rootView, id);
      if (customViewPassCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven lookups passed; the root cast needs the layout's top element to be a
      // ConstraintLayout.
      return new FragmentSmsInputBinding((ConstraintLayout) rootView, btnActionPrimary,
          customViewPassCode, progress, tvErrorHint, tvResendTimer, tvSubtitle, tvTitle);
    }
    // The resource name gives a readable identifier for the missing view in place of its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
