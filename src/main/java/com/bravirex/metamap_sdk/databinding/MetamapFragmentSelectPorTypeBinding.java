/*
 * Wraps the proof-of-residence type picker layout in typed view references. `inflate` builds the
 * view tree from the layout resource and passes its root to `bind`. `bind` resolves the primary
 * button, main image, option spinner, hint label, subtitle and title, then fixes them in an
 * immutable holder. The root layout also stands in as the parent-layout field. The constructor is
 * private and is reached only after every lookup has returned a view, so each public field stays
 * non-null.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentSelectPorTypeBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout clSelectPORTypeParentLayout;

  @NonNull
  public final TintedImageView ivMain;

  @NonNull
  public final Spinner spinnerProofOfOptionList;

  @NonNull
  public final LabelTextView tvSelectProofOfResidenceOptionHint;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentSelectPorTypeBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clSelectPORTypeParentLayout, @NonNull TintedImageView ivMain,
      @NonNull Spinner spinnerProofOfOptionList,
      @NonNull LabelTextView tvSelectProofOfResidenceOptionHint,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectPORTypeParentLayout = clSelectPORTypeParentLayout;
    this.ivMain = ivMain;
    this.spinnerProofOfOptionList = spinnerProofOfOptionList;
    this.tvSelectProofOfResidenceOptionHint = tvSelectProofOfResidenceOptionHint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, layout attributes on the layout's root element are dropped, so the
    // caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is done by hand below. A true
    // `attachToParent` therefore needs a non-null parent, since `addView` is called on it.
    View root = inflater.inflate(R.layout.metamap_fragment_select_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Views are looked up in field order, and the first null ends the block. The root cast comes
      // after this lookup, so a missing button is reported before a wrong root type.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's root element is not a
      // `BackgroundConstraintLayout`.
      BackgroundConstraintLayout clSelectPORTypeParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      TintedImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.spinnerProofOfOptionList;
      // The spinner is typed as a plain `Spinner`, so the cast inside `findChildViewById` fails
      // with `ClassCastException` if a view of another type carries this id.
      Spinner spinnerProofOfOptionList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProofOfOptionList == null) {
        break missingId;
      }

      id = R.id.tvSelectProofOfResidenceOptionHint;
      LabelTextView tvSelectProofOfResidenceOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProofOfResidenceOptionHint == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // `rootView` fills both the root and the parent-layout slot, so the two fields share one
      // view.
      return new MetamapFragmentSelectPorTypeBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clSelectPORTypeParentLayout, ivMain, spinnerProofOfOptionList,
          tvSelectProofOfResidenceOptionHint, tvSubtitle, tvTitle);
    }
    // `id` names the lookup that failed. For example, if `spinnerProofOfOptionList` is absent,
    // that name is reported and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
