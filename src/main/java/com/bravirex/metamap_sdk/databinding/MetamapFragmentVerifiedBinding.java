/*
 * Keeps typed references to the views of one inflated verification-success layout. inflate builds
 * the view tree from the layout resource and calls bind. bind checks four child IDs in a fixed
 * order and throws at the first one it cannot find. clVerificationSuccessLayout is filled from the
 * root itself, so it always equals getRoot().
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
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentVerifiedBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Points to the root view, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final BackgroundConstraintLayout clVerificationSuccessLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Private; bind is the only place that creates an instance, once every view has been found.
   */
  private MetamapFragmentVerifiedBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clVerificationSuccessLayout, @NonNull ImageView ivMain,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clVerificationSuccessLayout = clVerificationSuccessLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that addView below performs the one attachment. A true flag
    // with a null parent makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a BackgroundConstraintLayout. Children are searched below the root only, and
   * the lookups run in field order, so the first absent one is the one reported.
   */
  @NonNull
  public static MetamapFragmentVerifiedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Assigns no ID, so the cast here can fail only with ClassCastException, never with the
      // missing-view exception.
      BackgroundConstraintLayout clVerificationSuccessLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      // A view with this ID but a different class fails with ClassCastException at this
      // assignment.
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

      // Reached only after all four lookups returned views.
      return new MetamapFragmentVerifiedBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clVerificationSuccessLayout, ivMain, tvSubtitle, tvTitle);
    }
    // id holds the last ID attempted, which is the one that failed. For a missing tvSubtitle, the
    // name ends in id/tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
