/*
 * Binds the dynamic-input screen so a caller gets typed fields for its primary button, progress
 * layout, RecyclerView, title texts and skip link. inflate builds the layout, attaches it to a
 * parent only when asked, and delegates to bind. bind resolves all six children by id and either
 * builds the binding through the private constructor or throws naming the first missing id. Unlike
 * the preview and upload bindings, no field here refers to the root; it is reached only through
 * getRoot.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Holds references into one inflated hierarchy; the fields stay the same views for the whole life
 * of the binding.
 */
public final class MetamapFragmentDynamicInputBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ProgressBarLayout progress;

  @NonNull
  public final RecyclerView rvDynamicInput;

  @NonNull
  public final SubTitleTextView tvSubTitleCustomInputOfDocument;

  @NonNull
  public final TitleTextView tvTitleCustomInputOfDocument;

  @NonNull
  public final UnderlineTextView utvSkip;

  private MetamapFragmentDynamicInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull ProgressBarLayout progress,
      @NonNull RecyclerView rvDynamicInput,
      @NonNull SubTitleTextView tvSubTitleCustomInputOfDocument,
      @NonNull TitleTextView tvTitleCustomInputOfDocument, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.progress = progress;
    this.rvDynamicInput = rvDynamicInput;
    this.tvSubTitleCustomInputOfDocument = tvSubTitleCustomInputOfDocument;
    this.tvTitleCustomInputOfDocument = tvTitleCustomInputOfDocument;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDynamicInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added with addView after inflation
   * instead of by the inflater, so the value returned is always the layout root.
   */
  @NonNull
  public static MetamapFragmentDynamicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_dynamic_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a BackgroundConstraintLayout containing all six ids among its
   * descendants; a wrong root type throws ClassCastException only after every lookup has
   * succeeded.
   */
  @NonNull
  public static MetamapFragmentDynamicInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early is the only path to the exception below, and id then holds the
    // lookup that returned null.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDynamicInput;
      RecyclerView rvDynamicInput = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicInput == null) {
        break missingId;
      }

      id = R.id.tvSubTitleCustomInputOfDocument;
      SubTitleTextView tvSubTitleCustomInputOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleCustomInputOfDocument == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomInputOfDocument;
      TitleTextView tvTitleCustomInputOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomInputOfDocument == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Reached only with all six views found; if rvDynamicInput and utvSkip were both absent, the
      // search would already have stopped at rvDynamicInput and reported that one.
      return new MetamapFragmentDynamicInputBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, progress, rvDynamicInput, tvSubTitleCustomInputOfDocument,
          tvTitleCustomInputOfDocument, utvSkip);
    }
    // The resource name is looked up from the root's Resources, so the message shows the id's full
    // name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
