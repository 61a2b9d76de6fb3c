/*
 * Wraps the e-signature screen's layout in one object that holds a typed reference to each of its
 * eighteen public views, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind can also be
 * called on its own for a tree that already exists. It looks up every required child by id and
 * only then calls the private constructor, so a returned binding never holds a null view. If a
 * child is missing, bind throws an exception that names that id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

public final class MetamapFragmentESignBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and always the same object as clESignParentLayout, because
   * bind casts rootView for both.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnNext;

  @NonNull
  public final MetamapIconButton btnSign;

  /**
   * Not looked up by id like the other fields: bind fills it with the root view itself, so it
   * needs no null check.
   */
  @NonNull
  public final BackgroundConstraintLayout clESignParentLayout;

  @NonNull
  public final ConstraintLayout clMoveToNextContainer;

  @NonNull
  public final ConstraintLayout clSignatureContainer;

  @NonNull
  public final BackgroundBorderedCardView cvPdfContainer;

  @NonNull
  public final BorderedEditText etName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBarLayout pbPdfLoading;

  @NonNull
  public final ProgressBarLayout pbProgress;

  @NonNull
  public final PinchRecyclerView rvPdf;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final BodyTextView tvFooter;

  @NonNull
  public final SubTitleTextView tvMessage;

  @NonNull
  public final LabelTextView tvNameTitle;

  @NonNull
  public final TitleTextView tvOpenPDF;

  @NonNull
  public final BodyTextView tvSignHint;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * it just stores the references.
   */
  private MetamapFragmentESignBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnNext, @NonNull MetamapIconButton btnSign,
      @NonNull BackgroundConstraintLayout clESignParentLayout,
      @NonNull ConstraintLayout clMoveToNextContainer,
      @NonNull ConstraintLayout clSignatureContainer,
      @NonNull BackgroundBorderedCardView cvPdfContainer, @NonNull BorderedEditText etName,
      @NonNull FrameLayout flContainer, @NonNull ProgressBarLayout pbPdfLoading,
      @NonNull ProgressBarLayout pbProgress, @NonNull PinchRecyclerView rvPdf,
      @NonNull ErrorTextView tvError, @NonNull BodyTextView tvFooter,
      @NonNull SubTitleTextView tvMessage, @NonNull LabelTextView tvNameTitle,
      @NonNull TitleTextView tvOpenPDF, @NonNull BodyTextView tvSignHint,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSign = btnSign;
    this.clESignParentLayout = clESignParentLayout;
    this.clMoveToNextContainer = clMoveToNextContainer;
    this.clSignatureContainer = clSignatureContainer;
    this.cvPdfContainer = cvPdfContainer;
    this.etName = etName;
    this.flContainer = flContainer;
    this.pbPdfLoading = pbPdfLoading;
    this.pbProgress = pbProgress;
    this.rvPdf = rvPdf;
    this.tvError = tvError;
    this.tvFooter = tvFooter;
    this.tvMessage = tvMessage;
    this.tvNameTitle = tvNameTitle;
    this.tvOpenPDF = tvOpenPDF;
    this.tvSignHint = tvSignHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to BackgroundConstraintLayout, so callers get the layout's
   * own class without casting.
   */
  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is then used only to
    // build the root's layout params, and the addView below does the attaching. This way bind
    // always receives the layout's own root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.metamap_fragment_e_sign, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentESignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id of the view that was not found.
    int id;
    // Breaking out of this block is the only way to reach the throw below, since the block itself
    // always ends in a return.
    missingId: {
      id = R.id.btnNext;
      // The generic result is cast to the declared widget class on assignment. A view of another
      // class under this id therefore throws ClassCastException here rather than yielding null.
      MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSign;
      MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // The parent layout is the root itself, cast rather than found, so it skips the null check.
      // A root of another class throws ClassCastException at this point.
      BackgroundConstraintLayout clESignParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.clMoveToNextContainer;
      ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMoveToNextContainer == null) {
        break missingId;
      }

      id = R.id.clSignatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = R.id.cvPdfContainer;
      BackgroundBorderedCardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      BorderedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pbPdfLoading;
      ProgressBarLayout pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfLoading == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvPdf;
      PinchRecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      BodyTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      LabelTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenPDF;
      TitleTextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPDF == null) {
        break missingId;
      }

      id = R.id.tvSignHint;
      BodyTextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups found a view; the root is cast again for the
      // private rootView field.
      return new MetamapFragmentESignBinding((BackgroundConstraintLayout) rootView, btnNext, btnSign,
          clESignParentLayout, clMoveToNextContainer, clSignatureContainer, cvPdfContainer, etName,
          flContainer, pbPdfLoading, pbProgress, rvPdf, tvError, tvFooter, tvMessage, tvNameTitle,
          tvOpenPDF, tvSignHint, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both tvFooter and
    // tvTitle are absent, tvFooter is named, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
