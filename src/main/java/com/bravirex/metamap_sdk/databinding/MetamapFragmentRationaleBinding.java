/*
 * Binds the metamap_fragment_rationale layout to a set of public final view fields. inflate
 * creates the view tree and passes its root to bind. bind checks seven child ids in a fixed order
 * and then builds the binding, or throws with the resource name of the first id it could not find.
 * The root view serves both as getRoot's result and as the parent-layout field, so it must be a
 * BackgroundConstraintLayout.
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
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentRationaleBinding implements ViewBinding {
  /**
   * Holds the same object as clRationaleScreenParent, since bind casts the one root view into
   * both.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Filled from the root itself rather than by an id lookup, so bind never reports it missing.
   */
  @NonNull
  public final BackgroundConstraintLayout clRationaleScreenParent;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final BodyTextView ivMessageSubtitle;

  @NonNull
  public final TitleTextView ivMessageTitle;

  @NonNull
  public final SubTitleTextView tvMessage;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   */
  private MetamapFragmentRationaleBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull BackgroundConstraintLayout clRationaleScreenParent, @NonNull ImageView ivMessageImage,
      @NonNull BodyTextView ivMessageSubtitle, @NonNull TitleTextView ivMessageTitle,
      @NonNull SubTitleTextView tvMessage, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clRationaleScreenParent = clRationaleScreenParent;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSubtitle = ivMessageSubtitle;
    this.ivMessageTitle = ivMessageTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root and not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.metamap_fragment_rationale, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      // The first null lookup sets the outcome: id keeps that view's id and control jumps past the
      // return to the throw.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a BackgroundConstraintLayout, after both
      // button lookups have passed.
      BackgroundConstraintLayout clRationaleScreenParent = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.ivMessageSubtitle;
      BodyTextView ivMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.ivMessageTitle;
      TitleTextView ivMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups found their views.
      return new MetamapFragmentRationaleBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, btnActionSecondary, clRationaleScreenParent, ivMessageImage,
          ivMessageSubtitle, ivMessageTitle, tvMessage, tvTitle);
    }
    // Resolves the id to a readable resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
