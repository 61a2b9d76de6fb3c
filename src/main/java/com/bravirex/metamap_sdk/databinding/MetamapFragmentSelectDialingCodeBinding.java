/*
 * Wraps the dialing-code picker layout in typed view references. `inflate` builds the view tree
 * from the layout resource and passes its root to `bind`. `bind` looks up the code list, the
 * bordered search field and the title, then stores them in an immutable holder. The root itself
 * fills the parent-layout field, so that field and `rootView` are one object. The constructor is
 * private and runs only after every lookup has succeeded, so a holder never contains a null view.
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

public final class MetamapFragmentSelectDialingCodeBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final BackgroundConstraintLayout llSelectDialogCodeParentLayout;

  @NonNull
  public final RecyclerView rvPhoneCode;

  @NonNull
  public final BorderedEditText svSearch;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentSelectDialingCodeBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout llSelectDialogCodeParentLayout,
      @NonNull RecyclerView rvPhoneCode, @NonNull BorderedEditText svSearch,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.llSelectDialogCodeParentLayout = llSelectDialogCodeParentLayout;
    this.rvPhoneCode = rvPhoneCode;
    this.svSearch = svSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters written on the layout's root element are dropped, so
    // the caller sizes the view when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. This means `attachToParent` set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_select_dialing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with `ClassCastException`
      // rather than with the missing-view error.
      BackgroundConstraintLayout llSelectDialogCodeParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.rvPhoneCode;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.svSearch;
      BorderedEditText svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelectDialingCodeBinding((BackgroundConstraintLayout) rootView,
          llSelectDialogCodeParentLayout, rvPhoneCode, svSearch, tvTitle);
    }
    // `id` still holds the lookup that failed. For example, if `svSearch` is absent, its name is
    // reported and `tvTitle` is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
