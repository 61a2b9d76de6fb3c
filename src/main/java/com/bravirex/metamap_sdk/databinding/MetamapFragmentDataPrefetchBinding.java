/*
 * Binds the data-prefetch loading screen: a constraint-layout root holding two info text views,
 * five shimmer placeholders and an included error layout. inflate creates the tree from the layout
 * resource and hands it to bind. bind finds each child by id, and for the error block it wraps the
 * found view in its own MetamapErrorLayoutBinding. Callers reach the error views through
 * errorComponent rather than through fields of this class.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataPrefetchParentLayout;

  @NonNull
  public final TextView connectionSlowInfoTV;

  /**
   * This is a nested binding, not a view. bind builds it from the child whose id is
   * errorComponent.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  @NonNull
  public final TextView loadingInfoTV;

  @NonNull
  public final ShimmerLayout primaryButtonShimmer;

  @NonNull
  public final ShimmerLayout subTitleShimmer;

  @NonNull
  public final ShimmerLayout termsFirstLineShimmer;

  @NonNull
  public final ShimmerLayout termsSecondLineShimmer;

  @NonNull
  public final ShimmerLayout titleShimmer;

  private MetamapFragmentDataPrefetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataPrefetchParentLayout, @NonNull TextView connectionSlowInfoTV,
      @NonNull MetamapErrorLayoutBinding errorComponent, @NonNull TextView loadingInfoTV,
      @NonNull ShimmerLayout primaryButtonShimmer, @NonNull ShimmerLayout subTitleShimmer,
      @NonNull ShimmerLayout termsFirstLineShimmer, @NonNull ShimmerLayout termsSecondLineShimmer,
      @NonNull ShimmerLayout titleShimmer) {
    this.rootView = rootView;
    this.clDataPrefetchParentLayout = clDataPrefetchParentLayout;
    this.connectionSlowInfoTV = connectionSlowInfoTV;
    this.errorComponent = errorComponent;
    this.loadingInfoTV = loadingInfoTV;
    this.primaryButtonShimmer = primaryButtonShimmer;
    this.subTitleShimmer = subTitleShimmer;
    this.termsFirstLineShimmer = termsFirstLineShimmer;
    this.termsSecondLineShimmer = termsSecondLineShimmer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone use: there is no parent, so no container layout params apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root can still take layout params from parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_data_prefetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The root view also serves as the parent-layout field. The cast throws ClassCastException
      // for any other root type.
      ConstraintLayout clDataPrefetchParentLayout = (ConstraintLayout) rootView;

      id = R.id.connectionSlowInfoTV;
      TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionSlowInfoTV == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      // Looked up as a plain View because only its subtree is needed, and that subtree is handed
      // to the nested binding below.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // Runs after the null check, so a missing include is reported by this method under its own
      // id. Anything thrown while binding the include's contents comes from the nested bind call
      // instead.
      MetamapErrorLayoutBinding errorComponentBinding = MetamapErrorLayoutBinding.bind(errorComponent);

      id = R.id.loadingInfoTV;
      TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoTV == null) {
        break missingId;
      }

      // Each shimmer placeholder is required. For example, if termsFirstLineShimmer is missing, id
      // holds R.id.termsFirstLineShimmer at the break and the message names it.
      id = R.id.primaryButtonShimmer;
      ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonShimmer == null) {
        break missingId;
      }

      id = R.id.subTitleShimmer;
      ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShimmer == null) {
        break missingId;
      }

      id = R.id.termsFirstLineShimmer;
      ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsFirstLineShimmer == null) {
        break missingId;
      }

      id = R.id.termsSecondLineShimmer;
      ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsSecondLineShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      return new MetamapFragmentDataPrefetchBinding((ConstraintLayout) rootView,
          clDataPrefetchParentLayout, connectionSlowInfoTV, errorComponentBinding, loadingInfoTV,
          primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer,
          titleShimmer);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
