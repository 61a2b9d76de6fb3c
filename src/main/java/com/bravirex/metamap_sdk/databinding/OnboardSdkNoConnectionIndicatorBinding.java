/*
 * Binds the no-connection indicator layout to typed fields: a ConstraintLayout root holding one
 * ImageView. Callers either inflate the layout, which then delegates to bind, or pass an already
 * inflated root to bind, which looks the image up by ID and fails fast if it is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class OnboardSdkNoConnectionIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoConnection;

  @NonNull
  public final ConstraintLayout noConnectionIndicator;

  private OnboardSdkNoConnectionIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoConnection, @NonNull ConstraintLayout noConnectionIndicator) {
    this.rootView = rootView;
    this.ivNoConnection = ivNoConnection;
    this.noConnectionIndicator = noConnectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkNoConnectionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkNoConnectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled so the parent can still supply layout params, then attaches
    // only if asked; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.onboard_sdk_no_connection_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkNoConnectionIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the code below can name it.
    missingId: {
      id = R.id.ivNoConnection;
      ImageView ivNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnection == null) {
        break missingId;
      }

      // The root itself fills this field, and the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      ConstraintLayout noConnectionIndicator = (ConstraintLayout) rootView;

      return new OnboardSdkNoConnectionIndicatorBinding((ConstraintLayout) rootView, ivNoConnection,
          noConnectionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
