/*
 * Inflates the ID-info form layout and binds twenty children to typed fields: text inputs, two
 * date text views, their labels, a photo view, a sex radio group with two buttons, a scroll view
 * and a continue button. inflate delegates to inflateLayout, which inflates without a parent and
 * passes the root to bind. bind checks each child in a fixed order and calls the private
 * constructor only once all twenty are found, so no instance exists with a missing reference.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Only the root, the value views, the photo, the radio controls and the continue button are
 * public. Labels, containers, the scroll view and the title are kept private, so callers reach
 * them only through the root's view tree.
 */
public final class IdInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeEditText address;

  @NonNull
  private TextView addressLabel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ConstraintLayout buttonContainer;

  /**
   * Unlike name, number and address, the two dates are bound as IncodeTextView rather than
   * IncodeEditText.
   */
  @NonNull
  public final IncodeTextView dateOfBirth;

  @NonNull
  private TextView dateOfBirthLabel;

  @NonNull
  public final IncodeEditText documentNumber;

  @NonNull
  private TextView documentNumberLabel;

  @NonNull
  public final IncodeTextView expiryDate;

  @NonNull
  private TextView expiryDateLabel;

  @NonNull
  private LinearLayout formContainer;

  @NonNull
  public final IncodeEditText fullName;

  @NonNull
  private TextView fullNameLabel;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage idPhoto;

  @NonNull
  private NestedScrollView onboardSdkNestedscrollview;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  private TextView sexLabel;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Many adjacent parameters share a type,
   * such as several TextViews and IncodeEditTexts, so swapping two would still compile but bind,
   * for example, a label to the wrong field.
   */
  private IdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeEditText address,
      @NonNull TextView addressLabel, @NonNull IncodeButton btnContinue,
      @NonNull ConstraintLayout buttonContainer, @NonNull IncodeTextView dateOfBirth,
      @NonNull TextView dateOfBirthLabel, @NonNull IncodeEditText documentNumber,
      @NonNull TextView documentNumberLabel, @NonNull IncodeTextView expiryDate,
      @NonNull TextView expiryDateLabel, @NonNull LinearLayout formContainer,
      @NonNull IncodeEditText fullName, @NonNull TextView fullNameLabel,
      @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
      @NonNull NestedScrollView onboardSdkNestedscrollview, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView sexLabel,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.onboardSdkNestedscrollview = onboardSdkNestedscrollview;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.sexLabel = sexLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static IdInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are dropped. The caller has to attach getRoot() itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false));
  }

  @NonNull
  private static IdInfoBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed,
    // skipping the return below. The error therefore names the first missing child in this order:
    // if addressLabel and sexLabel are both absent, only addressLabel is reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic return is cast at this assignment, so a child of another type throws
      // ClassCastException instead of reaching the null check.
      IncodeEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      IncodeTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      IncodeEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberLabel;
      TextView documentNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLabel == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      IncodeTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateLabel;
      TextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      IncodeEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameLabel;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      RoundedCornersFixedWidthSquareImage idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so a missing scroll view is
      // reported under onboard_sdk_nestedscrollview, not the field name.
      id = R.id.onboard_sdk_nestedscrollview;
      NestedScrollView onboardSdkNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkNestedscrollview == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.sexLabel;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new IdInfoBinding((ConstraintLayout) rootView, address, addressLabel, btnContinue,
          buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber, documentNumberLabel,
          expiryDate, expiryDateLabel, formContainer, fullName, fullNameLabel, idPhoto,
          onboardSdkNestedscrollview, rbFemale, rbMale, rgSex, sexLabel, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name; a missing radio group yields a message ending in id/rgSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View as ViewBinding requires.
    return getRootLayout();
  }
}
