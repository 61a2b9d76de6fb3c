/*
 * Holds direct references to the views of the fragment_select_dialing_code layout: a RecyclerView
 * list, a SearchView and a title text under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, which resolves the three children by id and either returns an instance
 * with every field set or throws with the first id that is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class FragmentSelectDialingCodeBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, bind casts this root to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoneCode;

  /**
   * The view under R.id.search must be an android.widget.SearchView or a subclass, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectDialingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoneCode, @NonNull SearchView search, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhoneCode = rvPhoneCode;
    this.search = search;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_dialing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rvPhoneCode, then search, then tvTitle; the first absent one decides the id in the
   * exception.
   */
  @NonNull
  public static FragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvPhoneCode;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new FragmentSelectDialingCodeBinding((LinearLayout) rootView, rvPhoneCode, search,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
