/*
 * Inflates a layout resource and binds its ConstraintLayout root and sixteen descendant views to
 * final fields: two icon buttons, two progress bars, four containers, a text field, a pdf
 * component and six text views. bind looks the ids up one at a time in a fixed order and gives up
 * at the first absent one, so the constructor only ever receives non-null views. The inflate
 * overloads inflate the layout and hand the root to bind. getRoot returns that root for the caller
 * to place in its own hierarchy.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.pdf_component.PdfComponent;

public final class FragmentESignBinding implements ViewBinding {
  /**
   * The layout root is kept only in this field and exposed through getRoot(). No public field
   * repeats it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button and signButton share the MetamapIconButton type and are told apart only by their
   * ids.
   */
  @NonNull
  public final MetamapIconButton btnNext;

  /**
   * This and clSignatureContainer are ConstraintLayouts nested somewhere below the root. They are
   * separate from the root itself, which bind casts on its own.
   */
  @NonNull
  public final ConstraintLayout clMovetoNextContainer;

  @NonNull
  public final ConstraintLayout clSignatureContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PdfComponent pdfComponent;

  @NonNull
  public final CardView pdfContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * A second ProgressBar bound from its own id, separate from progress, so showing or hiding one
   * leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar progressPDFLoading;

  @NonNull
  public final MetamapIconButton signButton;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOpenPDF;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind must pass arguments in exactly this order. Neighbouring parameters share types (two
   * MetamapIconButtons, two ProgressBars, six TextViews), so a swapped pair would still compile
   * and bind the wrong view.
   */
  private FragmentESignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnNext, @NonNull ConstraintLayout clMovetoNextContainer,
      @NonNull ConstraintLayout clSignatureContainer, @NonNull FrameLayout container,
      @NonNull EditText etName, @NonNull PdfComponent pdfComponent, @NonNull CardView pdfContainer,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressPDFLoading,
      @NonNull MetamapIconButton signButton, @NonNull TextView tvFooter,
      @NonNull TextView tvMessage, @NonNull TextView tvNameTitle, @NonNull TextView tvOpenPDF,
      @NonNull TextView tvSignHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clMovetoNextContainer = clMovetoNextContainer;
    this.clSignatureContainer = clSignatureContainer;
    this.container = container;
    this.etName = etName;
    this.pdfComponent = pdfComponent;
    this.pdfContainer = pdfContainer;
    this.progress = progress;
    this.progressPDFLoading = progressPDFLoading;
    this.signButton = signButton;
    this.tvFooter = tvFooter;
    this.tvMessage = tvMessage;
    this.tvNameTitle = tvNameTitle;
    this.tvOpenPDF = tvOpenPDF;
    this.tvSignHint = tvSignHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation but added afterwards with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_e_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentESignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The search covers every view below rootView. A view with the right id but another class
      // throws ClassCastException at this assignment rather than yielding null.
      MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clMovetoNextContainer;
      // Because findViewById searches recursively, this container may sit at any depth under the
      // root. Only its id and class have to match.
      ConstraintLayout clMovetoNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMovetoNextContainer == null) {
        break missingId;
      }

      id = R.id.clSignatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.pdfComponent;
      PdfComponent pdfComponent = ViewBindings.findChildViewById(rootView, id);
      if (pdfComponent == null) {
        break missingId;
      }

      id = R.id.pdfContainer;
      CardView pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPDFLoading;
      ProgressBar progressPDFLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressPDFLoading == null) {
        break missingId;
      }

      id = R.id.signButton;
      MetamapIconButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenPDF;
      TextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPDF == null) {
        break missingId;
      }

      id = R.id.tvSignHint;
      TextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type is detected only
      // after all sixteen lookups succeed, and a missing view is reported before it.
      return new FragmentESignBinding((ConstraintLayout) rootView, btnNext, clMovetoNextContainer,
          clSignatureContainer, container, etName, pdfComponent, pdfContainer, progress,
          progressPDFLoading, signButton, tvFooter, tvMessage, tvNameTitle, tvOpenPDF, tvSignHint,
          tvTitle);
    }
    // If every view up to tvMessage is found but tvNameTitle is missing, id holds
    // R.id.tvNameTitle. The remaining three lookups are skipped, and this message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
