/*
 * Binds the biometric consent layout to typed fields. inflate builds the view tree with no parent
 * and passes it to bind. bind looks up seven required children by id and either returns a binding
 * or throws, naming the first child that is absent. getRoot returns the top view. The buttons,
 * checkbox and title are public for callers, while the container, scroll view and description stay
 * private. Every field is set in the private constructor, and the binding holds no other state.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class BiometricConsentBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the inflated root to ConstraintLayout, so a layout whose
   * root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final IncodeButton btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * Private, so nothing outside this class can reach it, yet bind still requires it: a layout
   * without this id fails the whole binding.
   */
  @NonNull
  private LinearLayout consentContainer;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  private IncodeTextView textViewDesc;

  @NonNull
  public final IncodeTextView textViewTitle;

  /**
   * Arguments are matched by position. btnCancel/btnContinue and textViewDesc/textViewTitle share
   * types, so swapping either pair still compiles but wires the wrong views.
   */
  private BiometricConsentBinding(@NonNull ConstraintLayout root, @NonNull IncodeButton btnCancel,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign,
      @NonNull LinearLayout consentContainer, @NonNull ScrollView scrollContent,
      @NonNull IncodeTextView textViewDesc, @NonNull IncodeTextView textViewTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.consentContainer = consentContainer;
    this.scrollContent = scrollContent;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No overload here accepts a parent, so every binding from this class is inflated detached
    // from any container.
    return inflateWithoutParent(inflater);
  }

  @NonNull
  private static BiometricConsentBinding inflateWithoutParent(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into layout params.
    // attachToRoot false leaves the view unattached for the caller to place.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, null, false);
    return bind(root);
  }

  @NonNull
  private static BiometricConsentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      IncodeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      CheckBox checkBoxSign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.consentContainer;
      LinearLayout consentContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      IncodeTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BiometricConsentBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          checkBoxSign, consentContainer, scrollContent, textViewDesc, textViewTitle);
    }
    // Reached only by a break, so id still holds the first lookup that failed. For example, if
    // checkBoxSign and textViewTitle are both absent, the message names checkBoxSign because it is
    // checked earlier. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
