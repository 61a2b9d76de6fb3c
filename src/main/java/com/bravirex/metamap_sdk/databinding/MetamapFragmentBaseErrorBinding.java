/*
 * Binds the metamap_fragment_base_error layout: a ConstraintLayout root that wraps one included
 * error component. bind checks for that child, delegates its contents to
 * MetamapErrorLayoutBinding.bind, and returns the root together with the nested binding.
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

public final class MetamapFragmentBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseErrorParentLayout;

  /**
   * Gives access to the error image, title, message and button through the nested binding.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentBaseErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout clBaseErrorParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // Failures inside the included layout come from this call, with a message naming the inner
      // missing view.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentBaseErrorBinding((ConstraintLayout) rootView,
          clBaseErrorParentLayout, binding_errorComponent);
    }
    // Only errorComponent is looked up in this block, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
