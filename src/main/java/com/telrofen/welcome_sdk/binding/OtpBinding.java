/*
 * Binds the onboard_sdk_fragment_otp layout to typed fields. inflate builds it against an optional
 * parent without attaching it, and bind resolves ten required children by id, in field declaration
 * order, before constructing the binding. Callers get the submit button, the OtpTextView input,
 * the progress container and four text views through public fields; the logo, loader and progress
 * text stay private. The first absent id aborts binding with a NullPointerException that names it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * Private, like loader and txtProgress, but bind still requires all three. A layout lacking any
   * of them fails even though code outside this class cannot reach them.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private ProgressBar loader;

  @NonNull
  public final OtpTextView otpInput;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView txtBottom;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  private IncodeTextView txtProgress;

  @NonNull
  public final IncodeTextView txtSubtitle;

  @NonNull
  public final IncodeTextView txtTitle;

  /**
   * Five IncodeTextView arguments arrive in a row and are matched only by position. Reordering
   * this list without changing the call in bind compiles but cross-wires txtBottom, txtError,
   * txtProgress, txtSubtitle and txtTitle.
   */
  private OtpBinding(@NonNull ConstraintLayout root, @NonNull IncodeButton btnSubmit,
      @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader, @NonNull OtpTextView otpInput,
      @NonNull LinearLayout progressContainer, @NonNull IncodeTextView txtBottom,
      @NonNull IncodeTextView txtError, @NonNull IncodeTextView txtProgress,
      @NonNull IncodeTextView txtSubtitle, @NonNull IncodeTextView txtTitle) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing the parent lets the root's XML layout_ attributes resolve into layout params, while
    // attachToRoot false leaves inserting the view to the caller.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    return bind(root);
  }

  @NonNull
  private static OtpBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      // The generic lookup returns the view unchecked, so an id bound to a class other than
      // OtpTextView fails here with ClassCastException rather than the missing-view error.
      OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OtpBinding((ConstraintLayout) rootView, btnSubmit, ivLogoTop, loader, otpInput,
          progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // Reached only by a break. For example, with loader and txtError both absent, id is still
    // R.id.loader from the third lookup, so the message names loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
