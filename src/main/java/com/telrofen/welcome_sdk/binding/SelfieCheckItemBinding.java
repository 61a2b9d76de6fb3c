/*
 * Builds the holder for one item of the video-selfie checks list. inflate takes the list's parent
 * so the item's layout parameters fit it, then bind collects the icon, the title and the bottom
 * connector by ID. The root and all three children are public, so callers can change each row's
 * icon, text and connector directly.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class SelfieCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView checkIcon;

  @NonNull
  public final IncodeTextView checkTitle;

  @NonNull
  public final View connectorBottom;

  private SelfieCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView checkIcon, @NonNull IncodeTextView checkTitle,
      @NonNull View connectorBottom) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.checkTitle = checkTitle;
    this.connectorBottom = connectorBottom;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelfieCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the item is not
    // added to it. A null parent is allowed and leaves the root's layout attributes unresolved.
    return bind(inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false));
  }

  @NonNull
  private static SelfieCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then title, then connector. The first one that returns null stops the
    // chain with id still set to it, and that ID's resource name goes into the exception.
    missingId: {
      id = R.id.ivVsChecksIcon;
      IncodeImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tvVsChecksItemTitle;
      IncodeTextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom;
      View connectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectorBottom == null) {
        break missingId;
      }

      return new SelfieCheckItemBinding((ConstraintLayout) rootView, checkIcon, checkTitle,
          connectorBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
