/*
 * Keeps typed references to the views of one inflated selfie-capture layout. The inflate overloads
 * inflate the layout resource and call bind. bind casts the root, looks up four children by ID,
 * and either builds the binding or throws naming the first missing ID. clTakeSelfieParentLayout
 * and rootView are the same ConstraintLayout instance.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.CircularLivenessViewport;
import com.bravirex.sdk_components.widget.liveness.IntroCountdownView;

public final class MetamapFragmentTakeSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root to fill it instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout clTakeSelfieParentLayout;

  @NonNull
  public final IntroCountdownView introCountdown;

  @NonNull
  public final ImageView ivActionCapture;

  @NonNull
  public final CircularLivenessViewport selfieViewport;

  @NonNull
  public final TextView tvGuidanceLabel;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private MetamapFragmentTakeSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTakeSelfieParentLayout,
      @NonNull IntroCountdownView introCountdown, @NonNull ImageView ivActionCapture,
      @NonNull CircularLivenessViewport selfieViewport, @NonNull TextView tvGuidanceLabel) {
    this.rootView = rootView;
    this.clTakeSelfieParentLayout = clTakeSelfieParentLayout;
    this.introCountdown = introCountdown;
    this.ivActionCapture = ivActionCapture;
    this.selfieViewport = selfieViewport;
    this.tvGuidanceLabel = tvGuidanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done just below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The root is cast before any ID is assigned, so a root of the wrong type throws
      // ClassCastException and never reaches the missing-ID path.
      ConstraintLayout clTakeSelfieParentLayout = (ConstraintLayout) rootView;

      id = R.id.introCountdown;
      // Searches the descendants of rootView. A match of a different view class throws
      // ClassCastException at this assignment.
      IntroCountdownView introCountdown = ViewBindings.findChildViewById(rootView, id);
      if (introCountdown == null) {
        break missingId;
      }

      id = R.id.ivActionCapture;
      ImageView ivActionCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }

      id = R.id.selfieViewport;
      CircularLivenessViewport selfieViewport = ViewBindings.findChildViewById(rootView, id);
      if (selfieViewport == null) {
        break missingId;
      }

      id = R.id.tvGuidanceLabel;
      TextView tvGuidanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceLabel == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so every field receives a non-null view.
      return new MetamapFragmentTakeSelfieBinding((ConstraintLayout) rootView,
          clTakeSelfieParentLayout, introCountdown, ivActionCapture, selfieViewport,
          tvGuidanceLabel);
    }
    // If ivActionCapture were missing, id would still equal R.id.ivActionCapture, and the resolved
    // name, ending in id/ivActionCapture, would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
