/*
 * Gives typed access to the six child views of the verify-location layout through public final
 * fields. Either inflate overload inflates the layout and passes the new root to bind. bind looks
 * up each child by id in turn and creates the binding only if none is missing; otherwise it throws
 * a NullPointerException with the first missing id's resource name. getRoot returns the same root
 * that bind received, cast to ConstraintLayout.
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

public final class FragmentVerifyLocationBinding implements ViewBinding {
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

  private FragmentVerifyLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent-derived layout params;
    // adding it to a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params suited to
    // that parent, without adding it yet.
    View root = inflater.inflate(R.layout.fragment_verify_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. If apiProgressState is present
      // but btnPrimaryAction and uTVSkip are not, id is left at R.id.btnPrimaryAction.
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

      // rootView must itself be a ConstraintLayout. A view of another type that holds all six
      // children still fails at this cast.
      return new FragmentVerifyLocationBinding((ConstraintLayout) rootView, apiProgressState,
          btnPrimaryAction, ivMain, tvSubtitle, tvTitle, uTVSkip);
    }
    // Only a break reaches this line, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
