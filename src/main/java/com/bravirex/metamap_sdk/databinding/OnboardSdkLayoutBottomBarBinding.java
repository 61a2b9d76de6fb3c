/*
 * Holds references to the bottom bar layout: an action button, an inner ConstraintLayout, an
 * image, a text view and the FrameLayout that wraps them. Unlike an inflate that attaches
 * immediately, inflate here builds the layout unattached, optionally adds it to a parent, and
 * binds the inflated root. bind finds four children by ID and takes the wrapper from the root
 * itself. It throws, naming the first missing ID, if any child is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class OnboardSdkLayoutBottomBarBinding implements ViewBinding {
  /**
   * The layout's own top view. It must be a FrameLayout, because bind casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bottomBarActionButton;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final FrameLayout bottomBarWrapper;

  @NonNull
  public final ImageView onboardSdkImageview;

  @NonNull
  public final TextView onboardSdkTextview;

  private OnboardSdkLayoutBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomBarActionButton, @NonNull ConstraintLayout bottomBarLayout,
      @NonNull FrameLayout bottomBarWrapper, @NonNull ImageView onboardSdkImageview,
      @NonNull TextView onboardSdkTextview) {
    this.rootView = rootView;
    this.bottomBarActionButton = bottomBarActionButton;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBarWrapper = bottomBarWrapper;
    this.onboardSdkImageview = onboardSdkImageview;
    this.onboardSdkTextview = onboardSdkTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent without
    // attaching. Attaching is then done separately so that the inflated root, not parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.onboard_sdk_layout_bottom_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkLayoutBottomBarBinding bind(@NonNull View rootView) {
    // Holds the last ID searched, so a failed lookup can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomBarActionButton;
      Button bottomBarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarActionButton == null) {
        break missingId;
      }

      id = R.id.bottomBarLayout;
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      // The wrapper is the root view itself, not a descendant, so it is taken by cast rather than
      // lookup. A root that is not a FrameLayout throws ClassCastException here, after the first
      // two lookups have succeeded.
      FrameLayout bottomBarWrapper = (FrameLayout) rootView;

      id = R.id.onboard_sdk_imageview;
      ImageView onboardSdkImageview = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkImageview == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_textview;
      TextView onboardSdkTextview = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkTextview == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through bottomBarWrapper, as a public
      // field.
      return new OnboardSdkLayoutBottomBarBinding((FrameLayout) rootView, bottomBarActionButton,
          bottomBarLayout, bottomBarWrapper, onboardSdkImageview, onboardSdkTextview);
    }
    // Example: if onboard_sdk_imageview is missing, id holds R.id.onboard_sdk_imageview at the
    // break, and the text view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
