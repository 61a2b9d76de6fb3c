/*
 * Binds the start-of-verification layout: a button, a RecyclerView for steps, and subtitle, terms
 * and title text, all beneath a ConstraintLayout root. inflate builds the views and delegates to
 * bind. bind looks up the five children in order and builds the binding only if all are present.
 * getRoot returns the same root view that was passed to bind.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class FragmentStartVerificationBinding implements ViewBinding {
  /**
   * Private and final; callers reach the root only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvTitle;

  private FragmentStartVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull RecyclerView rvVerificationStep,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTermAndCondition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rvVerificationStep = rvVerificationStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off keeps the result equal to the layout root;
    // attaching afterwards with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, step list, subtitle, terms, title. Each failed search breaks out with id
    // still set to the id it searched for, so the thrown message names that view and no later
    // ones.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children exist at this point; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new FragmentStartVerificationBinding((ConstraintLayout) rootView, btnActionPrimary,
          rvVerificationStep, tvSubTitle, tvTermAndCondition, tvTitle);
    }
    // Names the missing view by resource name so a layout lacking, say, tvTermAndCondition is
    // identified in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
