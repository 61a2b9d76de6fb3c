/*
 * Wraps the document picker layout in typed view references. `inflate` builds the view tree from
 * the layout resource and passes its root to `bind`. `bind` resolves the primary button, progress
 * bar, document list, country label and selected-country field, title and skip link, then fixes
 * them in an immutable holder. The root layout also serves as the parent-layout field. The private
 * constructor runs only once every lookup has found its view, so each public field is non-null for
 * the holder's whole life.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentSelectDocumentBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout clSelectDocParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final SubTitleTextView tvLabelCountry;

  @NonNull
  public final BorderedTextView tvSelectedCountry;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  private MetamapFragmentSelectDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clSelectDocParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvDocuments, @NonNull SubTitleTextView tvLabelCountry,
      @NonNull BorderedTextView tvSelectedCountry, @NonNull TitleTextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectDocParentLayout = clSelectDocParentLayout;
    this.pbProgress = pbProgress;
    this.rvDocuments = rvDocuments;
    this.tvLabelCountry = tvLabelCountry;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so layout attributes on the layout's root element are dropped and the
    // caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. Passing
    // true for `attachToParent` therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. Because the root cast comes
      // after this first lookup, a missing `btnActionPrimary` is reported before a root of the
      // wrong type is noticed.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's root element is not a
      // `BackgroundConstraintLayout`, which ends binding after the button has been found.
      BackgroundConstraintLayout clSelectDocParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelCountry;
      SubTitleTextView tvLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      BorderedTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // `rootView` is passed twice in effect, once as the root and once as the parent-layout
      // field, so both names refer to one view.
      return new MetamapFragmentSelectDocumentBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clSelectDocParentLayout, pbProgress, rvDocuments, tvLabelCountry,
          tvSelectedCountry, tvTitle, utvSkip);
    }
    // `id` is the last lookup attempted. For example, with `rvDocuments` absent, that name is
    // reported and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
