/*
 * Inflates the onboard_sdk_activity_ekyc layout and binds its 26 required views: a form built from
 * IncodeFormItem fields, a confirm button, and containers named for loading, success and fail.
 * inflate creates the tree without a parent, and bind looks up each view by id in alphabetical
 * order, stopping at the first absent one with a NullPointerException that names it. The form
 * items, the confirm button and those three containers are public for the calling screen; the
 * scroll view, address container, images, progress bar and text views are held in private fields.
 * getRoot returns the ConstraintLayout root, which the caller attaches.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class EkycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to IncodeButton, so the XML element with id btnConfirm must be
   * an IncodeButton or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final IncodeButton btnConfirm;

  /**
   * countrySelector, dpDateOfBirth and nationalitySelector share the IncodeFormItem type with the
   * et fields, so all thirteen form entries are typed as one view class.
   */
  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etEmail;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etPhone;

  @NonNull
  public final IncodeFormItem etPostalCode;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etSurname;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  /**
   * etStreet, etHouseNumber, etCity, etState and etPostalCode are separate lookups beneath the
   * root, so they are found whether or not they sit inside this container.
   */
  @NonNull
  private LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final IncodeFormItem nationalitySelector;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  private ScrollView svForm;

  @NonNull
  private IncodeTextView tvTitle;

  @NonNull
  private IncodeTextView txtEKYCFail;

  @NonNull
  private IncodeTextView txtEKYCSuccess;

  @NonNull
  private IncodeTextView txtSigning;

  /**
   * Only called from bind after all 26 lookups succeeded, so no argument is null; the argument
   * order must match the call in bind, because many parameters share the IncodeFormItem type and a
   * swap would still compile.
   */
  private EkycBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnConfirm,
      @NonNull IncodeFormItem countrySelector, @NonNull IncodeFormItem dpDateOfBirth,
      @NonNull IncodeFormItem etCity, @NonNull IncodeFormItem etEmail,
      @NonNull IncodeFormItem etFirstName, @NonNull IncodeFormItem etHouseNumber,
      @NonNull IncodeFormItem etPhone, @NonNull IncodeFormItem etPostalCode,
      @NonNull IncodeFormItem etState, @NonNull IncodeFormItem etStreet,
      @NonNull IncodeFormItem etSurname, @NonNull IncodeFormItem etTaxId,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout loadingLayout,
      @NonNull IncodeFormItem nationalitySelector, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout successLayout, @NonNull ScrollView svForm,
      @NonNull IncodeTextView tvTitle, @NonNull IncodeTextView txtEKYCFail,
      @NonNull IncodeTextView txtEKYCSuccess, @NonNull IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static EkycBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false));
  }

  /**
   * Private, so the only route in is inflate; the view passed is the freshly inflated root, and
   * each findChildViewById call searches beneath it.
   */
  @NonNull
  private static EkycBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; since it is set before each lookup, it still names the failing
    // view when the labelled block is exited.
    int id;
    // Exits to the error path on the first null lookup; full success returns from inside the
    // block, so the two statements after it run only on failure.
    missingId: {
      // The alphabetical order decides which view is reported: with btnConfirm and countrySelector
      // present but dpDateOfBirth absent, the third lookup breaks with id set to
      // R.id.dpDateOfBirth, and the remaining 23 views are never searched.
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      // Ids containing underscores, here fail_layout, loading_layout and success_layout, map to
      // the camel-case fields failLayout, loadingLayout and successLayout.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // All 26 locals are non-null here; the cast assumes the layout's root element is a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new EkycBinding((ConstraintLayout) rootView, btnConfirm, countrySelector, dpDateOfBirth,
          etCity, etEmail, etFirstName, etHouseNumber, etPhone, etPostalCode, etState, etStreet,
          etSurname, etTaxId, failLayout, imgFail, imgSuccess, layoutAddress, loadingLayout,
          nationalitySelector, progressBar, successLayout, svForm, tvTitle, txtEKYCFail,
          txtEKYCSuccess, txtSigning);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the missing view, for example the dpDateOfBirth entry from the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Implements ViewBinding by returning the same root as getRootView, typed only as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return getRootView();
  }
}
