/*
 * Keeps typed references to the views of one inflated video rationale layout: a TabLayout, a
 * ViewPager2 and the root. The inflate overloads inflate the layout resource and pass the root to
 * bind. bind casts the root and looks up the two children by ID, throwing with the name of the
 * first one missing. clVideoKYCRationaleParent and rootView are the same ConstraintLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentVideoKycRationaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clVideoKYCRationaleParent;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 rationaleMessagePager;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private MetamapFragmentVideoKycRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCRationaleParent, @NonNull TabLayout pageIndicator,
      @NonNull ViewPager2 rationaleMessagePager) {
    this.rootView = rootView;
    this.clVideoKYCRationaleParent = clVideoKYCRationaleParent;
    this.pageIndicator = pageIndicator;
    this.rationaleMessagePager = rationaleMessagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so it happens only once. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Runs before any ID is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clVideoKYCRationaleParent = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      // Searches below rootView only. A match of another view class throws ClassCastException at
      // this assignment.
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rationaleMessagePager;
      // If pageIndicator was found but this view is missing, id is R.id.rationaleMessagePager when
      // the block is left.
      ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
      if (rationaleMessagePager == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycRationaleBinding((ConstraintLayout) rootView,
          clVideoKYCRationaleParent, pageIndicator, rationaleMessagePager);
    }
    // Resolves the ID that failed. For a missing pageIndicator, the resulting name ends in
    // id/pageIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
