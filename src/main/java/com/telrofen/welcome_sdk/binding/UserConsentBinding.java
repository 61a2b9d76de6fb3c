/*
 * Inflates a consent screen with a web view, a title, a consent toggle with its text, and a
 * continue button, and holds those views in typed fields. inflate delegates to inflateAndBind,
 * which inflates the layout with no parent and passes the root to bind. bind resolves eight
 * children in order and throws on the first missing one, so a returned binding always has every
 * field set. Callers get the button, toggle, consent text, title and web view as public fields;
 * the wrapper layout and both dividers are private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class UserConsentBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnContinue;

  @NonNull private LinearLayout checkBoxConsentWrapper;

  /**
   * A ToggleButton rather than a CheckBox, so callers read its state through the toggle's checked
   * state.
   */
  @NonNull public final ToggleButton consentCheckbox;

  @NonNull public final IncodeTextView consentText;

  @NonNull private View divider;

  @NonNull private View dividerBottom;

  @NonNull public final IncodeTextView textViewTitle;

  @NonNull public final WebView webView;

  private UserConsentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout checkBoxConsentWrapper,
      @NonNull ToggleButton consentCheckbox,
      @NonNull IncodeTextView consentText,
      @NonNull View divider,
      @NonNull View dividerBottom,
      @NonNull IncodeTextView textViewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static UserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndBind(inflater);
  }

  @NonNull
  private static UserConsentBinding inflateAndBind(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false));
  }

  @NonNull
  private static UserConsentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that came back null. For
    // example, if consent_checkbox is present but consent_text is not, the message names
    // consent_text.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsentWrapper;
      LinearLayout checkBoxConsentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsentWrapper == null) {
        break missingId;
      }

      // These two ids are snake_case while their fields are camelCase, so error messages show the
      // snake_case names.
      id = R.id.consent_checkbox;
      ToggleButton consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      IncodeTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The web view is the last child checked. A layout missing only the web view still runs the
      // seven lookups before it.
      WebView webView = (WebView) (Object) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new UserConsentBinding(
          (ConstraintLayout) rootView,
          btnContinue,
          checkBoxConsentWrapper,
          consentCheckbox,
          consentText,
          divider,
          dividerBottom,
          textViewTitle,
          webView);
    }
    // getResourceName converts the failing int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
