/*
 * Binds the onboard_sdk_fragment_generate_curp form layout to typed fields. inflate builds it
 * against an optional parent without attaching it, and bind resolves eight required children by id
 * before building the binding. The public fields give callers the continue button, the gender and
 * state spinners, three name inputs and the birth date text; tvTitle is kept private. Any absent
 * child stops binding with a NullPointerException naming it, so a binding is never returned with
 * some views unfilled.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class GenerateCurpBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the inflated view to ScrollView, so changing the XML root type
   * throws ClassCastException there.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeSpinner dropDownGender;

  @NonNull
  public final IncodeSpinner dropDownState;

  @NonNull
  public final IncodeEditText editTextFirstLastName;

  @NonNull
  public final IncodeEditText editTextName;

  @NonNull
  public final IncodeEditText editTextSecondLastName;

  /**
   * Private, yet still required by bind. Removing this id from the layout breaks binding even
   * though nothing outside this class can read the view.
   */
  @NonNull
  private IncodeTextView tvTitle;

  @NonNull
  public final IncodeTextView textViewBirthDate;

  /**
   * Parameter order differs from field order: textViewBirthDate comes before tvTitle. Both are
   * IncodeTextView, and the three IncodeEditText inputs also share a type, so a swapped argument
   * compiles silently.
   */
  private GenerateCurpBinding(@NonNull ScrollView root, @NonNull IncodeButton btnContinue,
      @NonNull IncodeSpinner dropDownGender, @NonNull IncodeSpinner dropDownState,
      @NonNull IncodeEditText editTextFirstLastName, @NonNull IncodeEditText editTextName,
      @NonNull IncodeEditText editTextSecondLastName, @NonNull IncodeTextView textViewBirthDate,
      @NonNull IncodeTextView tvTitle) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.dropDownGender = dropDownGender;
    this.dropDownState = dropDownState;
    this.editTextFirstLastName = editTextFirstLastName;
    this.editTextName = editTextName;
    this.editTextSecondLastName = editTextSecondLastName;
    this.textViewBirthDate = textViewBirthDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static GenerateCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A non-null parent is used to build the root's layout params from its XML layout_ attributes;
    // a null parent drops them. attachToRoot false keeps the view detached, so adding it is left
    // to the caller.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, parent, false);
    return bind(root);
  }

  @NonNull
  private static GenerateCurpBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dropDownGender;
      IncodeSpinner dropDownGender = ViewBindings.findChildViewById(rootView, id);
      if (dropDownGender == null) {
        break missingId;
      }

      id = R.id.dropDownState;
      IncodeSpinner dropDownState = ViewBindings.findChildViewById(rootView, id);
      if (dropDownState == null) {
        break missingId;
      }

      id = R.id.editTextFirstLastName;
      IncodeEditText editTextFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstLastName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IncodeEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastName;
      IncodeEditText editTextSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondLastName == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      IncodeTextView textViewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A wrong root type therefore surfaces as
      // ClassCastException, not as the missing-view error.
      return new GenerateCurpBinding((ScrollView) rootView, btnContinue, dropDownGender,
          dropDownState, editTextFirstLastName, editTextName, editTextSecondLastName,
          textViewBirthDate, tvTitle);
    }
    // Reached only via break, with id holding the first failed lookup. For example, if
    // dropDownState and tvTitle are both missing, the message names dropDownState, which is
    // checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
