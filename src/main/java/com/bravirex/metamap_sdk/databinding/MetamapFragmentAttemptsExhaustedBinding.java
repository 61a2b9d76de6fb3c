/*
 * Binds the metamap_fragment_attempts_exhausted layout: a ConstraintLayout root that contains an
 * included error component. bind finds that child as a plain View and hands it to
 * MetamapErrorLayoutBinding.bind. The result is an instance holding the root and a nested binding
 * for the error component.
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

public final class MetamapFragmentAttemptsExhaustedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttemptExhaustedParentLayout;

  /**
   * A nested binding rather than a view, giving access to the error image, texts and button inside
   * the included layout.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentAttemptsExhaustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttemptExhaustedParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clAttemptExhaustedParentLayout = clAttemptExhaustedParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_attempts_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clAttemptExhaustedParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      // Looked up as a plain View because the nested bind below does its own typing and lookups.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // Can throw its own NullPointerException naming a view missing inside the error layout, or
      // ClassCastException if this child is not a BackgroundConstraintLayout.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentAttemptsExhaustedBinding((ConstraintLayout) rootView,
          clAttemptExhaustedParentLayout, binding_errorComponent);
    }
    // Reached only when errorComponent itself is missing, since it is the only lookup in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
