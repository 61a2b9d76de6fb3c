/*
 * Holds direct references to the views of the phone-number input layout, so callers can reach its
 * buttons, phone field, code labels, error, timer, progress and skip text without repeating id
 * lookups. An instance comes either from inflate, which builds the layout and passes its root to
 * bind, or from bind on a root that is already inflated. bind looks up every required child by id
 * in a fixed order. It either returns an instance with all fields set, or throws with the first id
 * it could not find, so no field is null once the instance exists.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class FragmentPhoneInputBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the view passed to it to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as a plain View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View focusCatcher;

  @NonNull
  public final LinearLayout llPhoneNumberContainer;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView underlineTvSkip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private FragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull EditText etPhone, @NonNull View focusCatcher,
      @NonNull LinearLayout llPhoneNumberContainer, @NonNull ProgressBar primaryProgress,
      @NonNull TextView tvCountryCode, @NonNull TextView tvError, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvResendTimer, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView underlineTvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.etPhone = etPhone;
    this.focusCatcher = focusCatcher;
    this.llPhoneNumberContainer = llPhoneNumberContainer;
    this.primaryProgress = primaryProgress;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvPhoneCode = tvPhoneCode;
    this.tvResendTimer = tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.underlineTvSkip = underlineTvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params and always inflates detached, then adds
   * the root itself when attachToParent is true. parent must therefore be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, storing the id being tried in id before each
   * lookup so the exception can name it.
   */
  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only running through
    // the whole block builds the binding.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // Example: if etPhone is absent, id still holds R.id.etPhone when the block is left, so the
      // message names etPhone even if later views such as tvError are also absent, because those
      // are never checked.
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.focusCatcher;
      View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.llPhoneNumberContainer;
      LinearLayout llPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.primaryProgress;
      ProgressBar primaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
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

      id = R.id.underlineTvSkip;
      UnderlineTextView underlineTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (underlineTvSkip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Six TextView arguments sit side by side,
      // so a swapped pair would still compile; this order must match the constructor's parameters.
      return new FragmentPhoneInputBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, etPhone, focusCatcher, llPhoneNumberContainer, primaryProgress,
          tvCountryCode, tvError, tvPhoneCode, tvResendTimer, tvSubtitle, tvTitle,
          underlineTvSkip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying that name, so a layout whose ids
    // drift from these lookups fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
