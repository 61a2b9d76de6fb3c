/*
 * Wraps the language picker layout in typed view references. `inflate` builds the view tree from
 * the layout resource and passes its root to `bind`. `bind` resolves the primary button, the
 * language list and the title, then stores them in an immutable holder. The root layout also fills
 * the parent-layout field, so two references name one view. The constructor is private and runs
 * only after all lookups succeed, so no field is ever null.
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
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout llSelectLanguageParentLayout;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentSelectLanguageBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout llSelectLanguageParentLayout,
      @NonNull RecyclerView rvLanguages, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.llSelectLanguageParentLayout = llSelectLanguageParentLayout;
    this.rvLanguages = rvLanguages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, layout attributes on the layout's root element are dropped until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens by hand below. Passing true
    // for `attachToParent` with a null parent cannot work, because `addView` is called on it.
    View root = inflater.inflate(R.layout.metamap_fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The button is looked up before the root is cast, so its absence is reported even when the
      // root has the wrong type.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // A root that is not a `BackgroundConstraintLayout` throws `ClassCastException` here instead
      // of the missing-view error.
      BackgroundConstraintLayout llSelectLanguageParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelectLanguageBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, llSelectLanguageParentLayout, rvLanguages, tvTitle);
    }
    // `id` holds the lookup that came back null. For example, with `rvLanguages` absent, its name
    // is reported and `tvTitle` is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
