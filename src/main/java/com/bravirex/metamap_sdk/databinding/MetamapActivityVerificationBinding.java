/*
 * Holds typed references to the views of the metamap_activity_verification layout: a brand logo, a
 * "powered by" row and its text, a fragment container and a toolbar, all inside a ConstraintLayout
 * root. Both inflate methods end in bind, which can also be called on an already inflated view.
 * bind looks up each required child and either returns an instance with every field set or throws.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

public final class MetamapActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as rootView, exposed under the name of the layout's root element.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MetamapToolbar toolbar;

  @NonNull
  public final TextView tvPoweredBy;

  private MetamapActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandLogo, @NonNull LinearLayout llPoweredBy,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout root,
      @NonNull MetamapToolbar toolbar, @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.llPoweredBy = llPoweredBy;
    this.navHostFragment = navHostFragment;
    this.root = root;
    this.toolbar = toolbar;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout parameters and the view is added below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, checked in field order.
    missingId: {
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.llPoweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException, but only once the three earlier lookups have
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MetamapToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      return new MetamapActivityVerificationBinding((ConstraintLayout) rootView, ivBrandLogo,
          llPoweredBy, navHostFragment, root, toolbar, tvPoweredBy);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
