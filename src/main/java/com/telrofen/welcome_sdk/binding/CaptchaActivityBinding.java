/*
 * Turns the captcha screen layout into an object holding typed references to its views. A caller
 * gets an instance through inflate, which inflates the layout detached from any parent and hands
 * the root to bind. bind looks up each required child by ID in a fixed order, then either builds
 * the binding or throws, naming the first ID it could not find.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class CaptchaActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is taken by casting the inflated view rather than by an ID
   * lookup, and getRoot returns it.
   */
  @NonNull
  private final ScrollView scrollRoot;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * Kept private and not exposed, yet bind still requires this view, so a layout without it makes
   * inflate throw.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  private CaptchaActivityBinding(@NonNull ScrollView scrollRoot, @NonNull IncodeButton btnSubmit,
                                 @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
                                 @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
                                 @NonNull IncodeTextView txtCaptchaTitle,
                                 @NonNull IncodeTextView txtError, @NonNull IncodeTextView txtFeedback) {
    this.scrollRoot = scrollRoot;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull
  public final ScrollView getScrollRoot() {
    return scrollRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getScrollRoot();
  }

  @NonNull
  public static CaptchaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater);
  }

  @NonNull
  private static CaptchaActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, so the
    // caller must add getRoot() to a window or parent itself.
    final View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    return bind(root);
  }

  @NonNull
  private static CaptchaActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw below; later IDs in the order are not checked.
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

      id = R.id.otpCaptcha;
      OtpTextView otpCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (otpCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root type fails here
      // with ClassCastException.
      return new CaptchaActivityBinding((ScrollView) rootView, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // getResourceName yields the full package:id/name form, so if only txtError were absent the
    // message would end with id/txtError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
