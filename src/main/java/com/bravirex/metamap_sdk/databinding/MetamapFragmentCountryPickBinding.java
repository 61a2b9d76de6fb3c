/*
 * Gives typed access to the views of the country-pick screen layout. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind, which can also take an existing
 * tree. bind looks up each required child by id and fails fast if one is absent. The resulting
 * object holds the root, the search field, the country list and the title in final fields set once
 * at construction.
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
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentCountryPickBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final BackgroundConstraintLayout clSelectDocParentLayout;

  @NonNull
  public final BorderedEditText etSearchCountry;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentCountryPickBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout clSelectDocParentLayout,
      @NonNull BorderedEditText etSearchCountry, @NonNull RecyclerView rvCountries,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.clSelectDocParentLayout = clSelectDocParentLayout;
    this.etSearchCountry = etSearchCountry;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false, and any attaching is done by addView below. A true attachToParent with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.metamap_fragment_country_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The root itself is the parent layout, so no lookup is needed. The cast throws
      // ClassCastException before any child lookup if the root has another type.
      BackgroundConstraintLayout clSelectDocParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.etSearchCountry;
      BorderedEditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentCountryPickBinding((BackgroundConstraintLayout) rootView,
          clSelectDocParentLayout, etSearchCountry, rvCountries, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
