/*
 * Keeps typed references to the views of one inflated location-verification layout. Each inflate
 * overload inflates the layout resource and delegates to bind. bind resolves five child views by
 * ID in sequence, throws naming the first absent one, and otherwise builds the binding.
 * clVerifyLocationParentLayout is the root view itself, not a separate child.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentVerifyLocationBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  /**
   * Same instance as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final BackgroundConstraintLayout clVerifyLocationParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Must be present in the layout like every other field; bind throws if no view carries this ID.
   */
  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private MetamapFragmentVerifyLocationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull BackgroundConstraintLayout clVerifyLocationParentLayout, @NonNull ImageView ivMain,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.clVerifyLocationParentLayout = clVerifyLocationParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVerifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens just below. Calling with
    // attachToParent true and a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.metamap_fragment_verify_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and rootView must be a BackgroundConstraintLayout
   * or the casts throw. Lookups stop at the first missing ID, so later views in the list are not
   * checked.
   */
  @NonNull
  public static MetamapFragmentVerifyLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // No ID is set for this step because the root itself is used, so this view is never reported
      // as missing.
      BackgroundConstraintLayout clVerifyLocationParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      id = R.id.utvSkip;
      // The last lookup. If it fails, id is R.id.utvSkip and the message names that resource.
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Every one of the five lookups returned a view before this point, so all constructor
      // arguments are non-null.
      return new MetamapFragmentVerifyLocationBinding((BackgroundConstraintLayout) rootView,
          btnPrimaryAction, clVerifyLocationParentLayout, ivMain, tvSubtitle, tvTitle, utvSkip);
    }
    // Turns the failed numeric ID into its resource name; for a missing ivMain, that name ends in
    // id/ivMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
