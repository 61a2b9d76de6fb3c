/*
 * Holds direct references to the views of the fragment_select_document layout: a container for
 * document entries, a progress bar, country label and selected-country texts, a title and a skip
 * text. inflate builds the layout and hands its root to bind, which resolves all six children by
 * id in a fixed order. bind returns an instance with every field set, or throws naming the first
 * id it could not find.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class FragmentSelectDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that this container exists; nothing here looks up or requires any of its
   * children.
   */
  @NonNull
  public final LinearLayout llDocsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabelCountry;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView underlineTvSkip;

  private FragmentSelectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDocsContainer, @NonNull ProgressBar progress,
      @NonNull TextView tvLabelCountry, @NonNull TextView tvSelectedCountry,
      @NonNull TextView tvTitle, @NonNull UnderlineTextView underlineTvSkip) {
    this.rootView = rootView;
    this.llDocsContainer = llDocsContainer;
    this.progress = progress;
    this.tvLabelCountry = tvLabelCountry;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvTitle = tvTitle;
    this.underlineTvSkip = underlineTvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent only when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, recording the id being tried so a failure can name
   * it.
   */
  @NonNull
  public static FragmentSelectDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any failed lookup leaves this labeled block for the throw below. Example: with
    // tvLabelCountry absent, the lookups of tvSelectedCountry, tvTitle and underlineTvSkip never
    // run, and the message names tvLabelCountry.
    missingId: {
      id = R.id.llDocsContainer;
      LinearLayout llDocsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDocsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvLabelCountry;
      TextView tvLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      TextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.underlineTvSkip;
      UnderlineTextView underlineTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (underlineTvSkip == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the argument order must match the
      // constructor's parameters, since three TextViews sit side by side.
      return new FragmentSelectDocumentBinding((ConstraintLayout) rootView, llDocsContainer,
          progress, tvLabelCountry, tvSelectedCountry, tvTitle, underlineTvSkip);
    }
    // Converts the numeric id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
