/*
 * Binds the views of one eKYC form item: a clear button image, a spinner, an error-message section
 * with its text, an edit field and a title. inflate places the layout's views inside a given
 * parent and binds the parent itself. bind looks up the six children in a fixed order and throws
 * an exception naming the first one missing. Otherwise it builds an instance whose fields are all
 * non-null.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkItemEkycFormBinding implements ViewBinding {
  /**
   * Set to the view bind was called with. After inflate this is the parent that received the
   * layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final IncodeSpinner dropdownMenu;

  @NonNull
  public final LinearLayout errorMessageSection;

  @NonNull
  public final EditText etField;

  @NonNull
  public final IncodeTextView txtErrorMessage;

  @NonNull
  public final IncodeTextView txtTitle;

  private OnboardSdkItemEkycFormBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull IncodeSpinner dropdownMenu, @NonNull LinearLayout errorMessageSection,
      @NonNull EditText etField, @NonNull IncodeTextView txtErrorMessage,
      @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.dropdownMenu = dropdownMenu;
    this.errorMessageSection = errorMessageSection;
    this.etField = etField;
    this.txtErrorMessage = txtErrorMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkItemEkycFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the layout is inflated into it and then bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, so the layout's views become children of parent and bind
    // can find them there.
    inflater.inflate(R.layout.onboard_sdk_item_ekyc_form, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkItemEkycFormBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the error path can report which one was not found.
    int id;
    missingId: {
      // Checked first. If btnClear is absent, the method reports it without looking for the other
      // five.
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.dropdownMenu;
      IncodeSpinner dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.errorMessageSection;
      LinearLayout errorMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageSection == null) {
        break missingId;
      }

      id = R.id.etField;
      // A view with this ID that is not an EditText throws ClassCastException on assignment rather
      // than being treated as missing.
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      IncodeTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OnboardSdkItemEkycFormBinding(rootView, btnClear, dropdownMenu, errorMessageSection,
          etField, txtErrorMessage, txtTitle);
    }
    // Only a break reaches this line. Example: with btnClear and dropdownMenu present but
    // errorMessageSection absent, id equals R.id.errorMessageSection and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
