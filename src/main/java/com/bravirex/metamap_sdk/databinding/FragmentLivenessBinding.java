/*
 * Binds fragment_liveness, a screen that holds a CameraX PreviewView, a RoundVideoView, three
 * image views and three text views. Callers either use inflate, which inflates without attaching
 * and then calls bind, or call bind directly on an existing tree. bind resolves the eight required
 * children in the order their fields are declared. The first absent child aborts with an exception
 * that names its id, so a partly filled binding is never returned.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.RoundVideoView;

public final class FragmentLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final ImageView ivRecordingIndicator;

  @NonNull
  public final ImageView ivRotateCameraCTA;

  @NonNull
  public final TextView make2CirclesWithNoseTxt;

  /**
   * Only a reference to the CameraX view is kept; nothing in this class sets up a camera or a
   * preview use case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvEsign;

  @NonNull
  public final TextView tvHintLiveness;

  private FragmentLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionPrimary, @NonNull ImageView ivRecordingIndicator,
      @NonNull ImageView ivRotateCameraCTA, @NonNull TextView make2CirclesWithNoseTxt,
      @NonNull PreviewView previewView, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull TextView tvEsign, @NonNull TextView tvHintLiveness) {
    this.rootView = rootView;
    this.ivActionPrimary = ivActionPrimary;
    this.ivRecordingIndicator = ivRecordingIndicator;
    this.ivRotateCameraCTA = ivRotateCameraCTA;
    this.make2CirclesWithNoseTxt = make2CirclesWithNoseTxt;
    this.previewView = previewView;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvEsign = tvEsign;
    this.tvHintLiveness = tvHintLiveness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here by hand rather than by the inflater, so the root is what gets
    // bound. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so that after a break it names the view that could
    // not be found.
    int id;
    // Each break jumps past the return straight to the error path. Reaching the constructor call
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivRecordingIndicator;
      ImageView ivRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingIndicator == null) {
        break missingId;
      }

      id = R.id.ivRotateCameraCTA;
      ImageView ivRotateCameraCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCameraCTA == null) {
        break missingId;
      }

      id = R.id.make2CirclesWithNoseTxt;
      TextView make2CirclesWithNoseTxt = ViewBindings.findChildViewById(rootView, id);
      if (make2CirclesWithNoseTxt == null) {
        break missingId;
      }

      id = R.id.previewView;
      // findChildViewById is generic, so the cast to PreviewView happens on assignment. A
      // different view type under this id throws ClassCastException rather than the missing-view
      // exception.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvEsign;
      TextView tvEsign = ViewBindings.findChildViewById(rootView, id);
      if (tvEsign == null) {
        break missingId;
      }

      id = R.id.tvHintLiveness;
      TextView tvHintLiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLiveness == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three ImageViews and three
      // TextViews share types, so swapping two of them would still compile but would bind the
      // wrong views.
      return new FragmentLivenessBinding((ConstraintLayout) rootView, ivActionPrimary,
          ivRecordingIndicator, ivRotateCameraCTA, make2CirclesWithNoseTxt, previewView,
          rvvLivenessHint, tvEsign, tvHintLiveness);
    }
    // For example, if rvvLivenessHint is absent, id still holds R.id.rvvLivenessHint and the
    // message ends with "<package>:id/rvvLivenessHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
