/*
 * Binds the spinner item layout, a BackgroundConstraintLayout root holding one BodyTextView, to
 * typed fields. inflate creates the layout and passes its root to bind, and bind also wraps an
 * existing view of that layout. With only one required child, the missing-view error is raised
 * right at the lookup. container and rootView refer to the same root object.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;

public final class MetamapSpinnerPorTypeBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final BackgroundConstraintLayout container;

  @NonNull
  public final BodyTextView tvItemPortype;

  private MetamapSpinnerPorTypeBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout container, @NonNull BodyTextView tvItemPortype) {
    this.rootView = rootView;
    this.container = container;
    this.tvItemPortype = tvItemPortype;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapSpinnerPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapSpinnerPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the item's own layout is what gets bound and
    // returned. It is added to the parent afterwards only if attachToParent is true, and a null
    // parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.metamap_spinner_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapSpinnerPorTypeBinding bind(@NonNull View rootView) {
    // The unchecked cast runs before the child lookup. A root of another type throws
    // ClassCastException even if tvItemPortype is present.
    BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

    int id = R.id.tvItemPortype;
    BodyTextView tvItemPortype = ViewBindings.findChildViewById(rootView, id);
    if (tvItemPortype == null) {
      // getResourceName converts the int ID into its resource name so the exception message names
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MetamapSpinnerPorTypeBinding((BackgroundConstraintLayout) rootView, container,
        tvItemPortype);
  }
}
