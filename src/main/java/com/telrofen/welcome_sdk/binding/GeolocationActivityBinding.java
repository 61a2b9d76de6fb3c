/*
 * Inflates the geolocation screen layout and binds its nine child views into typed fields. inflate
 * produces a detached tree and hands its root to bind, which resolves the IDs in a fixed order and
 * throws on the first one that has no matching view. Only a complete set reaches the private
 * constructor. The ConstraintLayout root is obtained by casting the inflated view, and getRoot
 * returns it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class GeolocationActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the one field not resolved by ID.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Private and not exposed to callers, but still required by bind, as is tvLocationEnabledLabel.
   */
  @NonNull
  private ImageView ivLogoTop;

  /**
   * Two ConstraintLayout Groups; changing a Group's visibility changes it for every view the Group
   * references.
   */
  @NonNull
  public final Group locationDisabledGroup;

  @NonNull
  public final Group locationEnabledGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvLocationDisabledLabel;

  @NonNull
  private IncodeTextView tvLocationEnabledLabel;

  @NonNull
  public final IncodeTextView tvLocationValue;

  private GeolocationActivityBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull IncodeButton btnContinue, @NonNull ImageView ivLocation,
                                     @NonNull ImageView ivLogoTop,
                                     @NonNull Group locationDisabledGroup,
                                     @NonNull Group locationEnabledGroup,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull IncodeTextView tvLocationDisabledLabel,
                                     @NonNull IncodeTextView tvLocationEnabledLabel,
                                     @NonNull IncodeTextView tvLocationValue) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static GeolocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater);
  }

  @NonNull
  private static GeolocationActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must attach getRoot() itself.
    final View root = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    return bind(root);
  }

  @NonNull
  private static GeolocationActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw after the block can report it.
    int id;
    // A break leaves the block before the constructor call; views after the missing one are never
    // looked up.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new GeolocationActivityBinding((ConstraintLayout) rootView, btnContinue, ivLocation,
          ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
    }
    // If locationEnabledGroup were missing, the first four lookups would succeed, the fifth would
    // break, and the message would end with id/locationEnabledGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
