/*
 * Inflates the onboard_sdk_activity_qes layout and keeps typed references to its ConstraintLayout
 * root and twenty-eight required children. Among them are buttons, check boxes, nested layouts, a
 * RecyclerView, a Guideline, text views and an AesUploadBinding for the included upload_layout.
 * inflate calls inflateWithoutParent, which inflates with no parent and hands the result to bind.
 * bind looks up every id in a fixed sequence, stops at the first missing one and throws a
 * NullPointerException naming it. Only when all ids are present does it build the nested binding
 * and call the private constructor. Callers read the public fields directly and attach the root
 * from getRoot themselves.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class QesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * btnContinue and btnContinueAndFinish are plain android Buttons, while btnDownload and
   * btnFinish are IncodeButton. Each field type must match the class the layout declares under
   * that id, because bind's typed assignment casts the found view.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final IncodeButton btnDownload;

  @NonNull
  public final IncodeButton btnFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  /**
   * Private fields like this one are still required: bind throws if their id is absent, so
   * dropping the view from the layout breaks binding unless its lookup and field go too.
   */
  @NonNull
  private LinearLayout checkboxLayout;

  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * The layout ids for this and several other views use underscores (fail_layout, loading_layout,
   * signature_layout, success_layout, title_guideline, upload_layout), while the fields use camel
   * case; bind pairs each id with its field explicitly.
   */
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  /**
   * A Guideline is looked up and required like any visible child, so it too must stay in the
   * layout under title_guideline.
   */
  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final IncodeTextView txtDocumentInfo;

  @NonNull
  private IncodeTextView txtDownloadDescription;

  @NonNull
  private IncodeTextView txtDownloadTitle;

  @NonNull
  private IncodeTextView txtQesConfirmDocumentsListTitle;

  @NonNull
  private IncodeTextView txtQesConfirmTitle;

  @NonNull
  private IncodeTextView txtQesFail;

  @NonNull
  private IncodeTextView txtQesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Holds a binding rather than a view: bind finds the view with id upload_layout and passes it to
   * AesUploadBinding.bind, so callers reach the included layout's children through this object.
   */
  @NonNull
  public final AesUploadBinding uploadLayout;

  /**
   * Arguments arrive in the order bind passes them. Eight parameters are IncodeTextView, and
   * others share Button, IncodeButton, CheckBox, ImageView, LinearLayout or ConstraintLayout, so
   * swapping two of the same type would compile yet store each view in the other's field.
   */
  private QesActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnContinueAndFinish, @NonNull IncodeButton btnDownload,
      @NonNull IncodeButton btnFinish, @NonNull CheckBox checkBoxSignGenerateCert,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull LinearLayout checkboxLayout,
      @NonNull IncodeDividerView divider, @NonNull LinearLayout downloadLayout,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull Guideline titleGuideline, @NonNull TextView tvTermsAndConditions,
      @NonNull IncodeTextView txtDocumentInfo, @NonNull IncodeTextView txtDownloadDescription,
      @NonNull IncodeTextView txtDownloadTitle,
      @NonNull IncodeTextView txtQesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtQesConfirmTitle, @NonNull IncodeTextView txtQesFail,
      @NonNull IncodeTextView txtQesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull AesUploadBinding uploadLayout) {
    this.rootLayout = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.btnDownload = btnDownload;
    this.btnFinish = btnFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.checkboxLayout = checkboxLayout;
    this.divider = divider;
    this.downloadLayout = downloadLayout;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.titleGuideline = titleGuideline;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txtDocumentInfo = txtDocumentInfo;
    this.txtDownloadDescription = txtDownloadDescription;
    this.txtDownloadTitle = txtDownloadTitle;
    this.txtQesConfirmDocumentsListTitle = txtQesConfirmDocumentsListTitle;
    this.txtQesConfirmTitle = txtQesConfirmTitle;
    this.txtQesFail = txtQesFail;
    this.txtQesSuccess = txtQesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static QesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater);
  }

  @NonNull
  private static QesActivityBinding inflateWithoutParent(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached; the caller
    // decides where it goes, for example through setContentView.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_qes, null, false));
  }

  @NonNull
  private static QesActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // Lookups run in character order of the id names, upper case before lower
    // (checkBoxTermsAndConditions before checkboxLayout). When several views are missing, the
    // message reports only the first in this sequence.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-id path.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button btnContinueAndFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      IncodeButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      IncodeButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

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

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtDocumentInfo;
      IncodeTextView txtDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentInfo == null) {
        break missingId;
      }

      id = R.id.txtDownloadDescription;
      IncodeTextView txtDownloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadDescription == null) {
        break missingId;
      }

      id = R.id.txtDownloadTitle;
      IncodeTextView txtDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTitle == null) {
        break missingId;
      }

      id = R.id.txtQesConfirmDocumentsListTitle;
      IncodeTextView txtQesConfirmDocumentsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtQesConfirmTitle;
      IncodeTextView txtQesConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtQesFail;
      IncodeTextView txtQesFail = ViewBindings.findChildViewById(rootView, id);
      if (txtQesFail == null) {
        break missingId;
      }

      id = R.id.txtQesSuccess;
      IncodeTextView txtQesSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtQesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so a missing include is reported by
      // the upload_layout id through the same path as the other views.
      id = R.id.upload_layout;
      View uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // Any exception thrown by AesUploadBinding.bind propagates directly and does not pass
      // through the message built after this block.
      AesUploadBinding binduploadLayout = AesUploadBinding.bind(uploadLayout);

      // Casts the inflated root; a root element that is not a ConstraintLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new QesActivityBinding((ConstraintLayout) rootView, btnContinue, btnContinueAndFinish,
          btnDownload, btnFinish, checkBoxSignGenerateCert, checkBoxTermsAndConditions,
          checkboxLayout, divider, downloadLayout, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout, titleGuideline,
          tvTermsAndConditions, txtDocumentInfo, txtDownloadDescription, txtDownloadTitle,
          txtQesConfirmDocumentsListTitle, txtQesConfirmTitle, txtQesFail, txtQesSuccess,
          txtSigning, binduploadLayout);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // txtSigning leaves id at R.id.txtSigning, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout, typed as View to satisfy the ViewBinding
    // interface.
    return getRootLayout();
  }
}
