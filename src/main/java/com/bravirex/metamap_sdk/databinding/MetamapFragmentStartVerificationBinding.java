/*
 * Keeps typed references to the views of one inflated start-verification layout, so callers do not
 * have to look them up again. Both inflate overloads inflate the layout resource and pass its root
 * to bind. bind finds each required child by ID and stops at the first one that is absent;
 * otherwise it hands all of them to the private constructor. Every field is set once there, and
 * clStartVerificationParentLayout is the root view itself rather than a child.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentStartVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. getRoot returns it with this narrowed type, so callers need no
   * cast.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final CheckBox checkBoxTermAndCondition;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching the children.
   */
  @NonNull
  public final BackgroundConstraintLayout clStartVerificationParentLayout;

  @NonNull
  public final LinearLayout llStartVerificationMeritContainer;

  @NonNull
  public final ProgressBarLayout pbPrimaryProgress;

  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final SubTitleTextView tvSubTitle;

  @NonNull
  public final BodyTextView tvTermAndCondition;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MetamapFragmentStartVerificationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox checkBoxTermAndCondition,
      @NonNull BackgroundConstraintLayout clStartVerificationParentLayout,
      @NonNull LinearLayout llStartVerificationMeritContainer,
      @NonNull ProgressBarLayout pbPrimaryProgress, @NonNull RecyclerView rvVerificationStep,
      @NonNull SubTitleTextView tvSubTitle, @NonNull BodyTextView tvTermAndCondition,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.checkBoxTermAndCondition = checkBoxTermAndCondition;
    this.clStartVerificationParentLayout = clStartVerificationParentLayout;
    this.llStartVerificationMeritContainer = llStartVerificationMeritContainer;
    this.pbPrimaryProgress = pbPrimaryProgress;
    this.rvVerificationStep = rvVerificationStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container; use the
   * three-argument overload when the target parent is known.
   */
  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout parameters that
    // suit it, while the actual insertion is left to the step below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only among the descendants of rootView, in the order below, so when several views are
   * absent only the first is reported. rootView must be a BackgroundConstraintLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static MetamapFragmentStartVerificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      // The result is inferred from the variable's type, so a view found under this ID but of
      // another class throws ClassCastException here rather than being treated as missing.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.checkBoxTermAndCondition;
      CheckBox checkBoxTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermAndCondition == null) {
        break missingId;
      }

      // No ID is assigned here because this view is the root itself, so it can never take the
      // missing path.
      BackgroundConstraintLayout clStartVerificationParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.llStartVerificationMeritContainer;
      LinearLayout llStartVerificationMeritContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStartVerificationMeritContainer == null) {
        break missingId;
      }

      id = R.id.pbPrimaryProgress;
      ProgressBarLayout pbPrimaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPrimaryProgress == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      SubTitleTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      BodyTextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so none of the constructor arguments is
      // null.
      return new MetamapFragmentStartVerificationBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, checkBoxTermAndCondition, clStartVerificationParentLayout,
          llStartVerificationMeritContainer, pbPrimaryProgress, rvVerificationStep, tvSubTitle,
          tvTermAndCondition, tvTitle);
    }
    // id still holds the ID whose lookup failed. If tvTitle were absent, for example, the name
    // resolved here would end in id/tvTitle and be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
