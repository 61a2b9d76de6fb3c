/*
 * Gives typed access to the views of the location-fetch timeout error layout, so callers don't
 * look up children by id themselves. Both inflate overloads end in bind, which looks up six
 * children by id in a fixed order. If all six are found, it builds the binding; if not, it throws
 * a NullPointerException naming the first missing id. The private constructor sets every field
 * once, so a binding stays tied to one inflated view tree.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class FragmentLocationFetchTimeoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar apiProgressState;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView uTVSkip;

  private FragmentLocationFetchTimeoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar apiProgressState, @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull ImageView ivMain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView uTVSkip) {
    this.rootView = rootView;
    this.apiProgressState = apiProgressState;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.uTVSkip = uTVSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationFetchTimeoutErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationFetchTimeoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_location_fetch_timeout_error, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationFetchTimeoutErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, if ivMain and tvTitle were both missing, the block breaks with id
      // holding R.id.ivMain.
      id = R.id.apiProgressState;
      ProgressBar apiProgressState = ViewBindings.findChildViewById(rootView, id);
      if (apiProgressState == null) {
        break missingId;
      }

      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uTVSkip;
      UnderlineTextView uTVSkip = ViewBindings.findChildViewById(rootView, id);
      if (uTVSkip == null) {
        break missingId;
      }

      // The cast requires the root of the inflated tree to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException rather than the missing-view error.
      return new FragmentLocationFetchTimeoutErrorBinding((ConstraintLayout) rootView,
          apiProgressState, btnPrimaryAction, ivMain, tvSubtitle, tvTitle, uTVSkip);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
