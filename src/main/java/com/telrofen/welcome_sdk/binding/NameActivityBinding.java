/*
 * Inflates the onboard_sdk_activity_name layout and keeps typed references to its ConstraintLayout
 * root and four required children: an IncodeButton, an IncodeEditText, a plain View and an
 * IncodeTextView. inflate passes through inflateWithoutParent to bind. bind looks each child up by
 * id and calls the private constructor only once all four are found; otherwise it throws a
 * NullPointerException naming the first id that failed. Callers take the unparented root from
 * getRoot and attach it themselves.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class NameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText etName;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so the only instances come from bind, which passes views it has already checked for
   * null.
   */
  private NameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeEditText etName, @NonNull View separator, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootView;
    this.btnContinue = btnContinue;
    this.etName = etName;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static NameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater);
  }

  @NonNull
  private static NameActivityBinding inflateWithoutParent(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, not
    // attached anywhere, so the root's layout_ attributes have no parent to be applied against.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_name, null, false));
  }

  @NonNull
  private static NameActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // For example, if btnContinue is found but etName is not, id is left at R.id.etName, the
    // separator and tvTitle lookups never run, and the message names etName.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etName;
      IncodeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new NameActivityBinding((ConstraintLayout) rootView, btnContinue, etName, separator,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }
}
