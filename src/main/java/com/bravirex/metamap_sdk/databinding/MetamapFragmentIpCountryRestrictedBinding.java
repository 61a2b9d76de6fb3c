/*
 * Binds the metamap_fragment_ip_country_restricted layout: its ConstraintLayout root plus one
 * nested error component. That component is bound by MetamapErrorLayoutBinding rather than field
 * by field. Both inflate overloads end in bind, which fails with the component's id name if the
 * component is absent.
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

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentIpCountryRestrictedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseErrorParentLayout;

  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentIpCountryRestrictedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseErrorParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clBaseErrorParentLayout = clBaseErrorParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentIpCountryRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentIpCountryRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_ip_country_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentIpCountryRestrictedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the child is even searched for.
    ConstraintLayout clBaseErrorParentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.errorComponent;
      // The child is kept as a plain View because it is the root of a nested layout, which the
      // nested binding's own bind resolves.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // Any failure while binding the nested layout propagates out of this method unchanged.
      MetamapErrorLayoutBinding errorComponentBinding = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentIpCountryRestrictedBinding((ConstraintLayout) rootView, clBaseErrorParentLayout, errorComponentBinding);
    }
    // errorComponent is the only id looked up, so a break always reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
