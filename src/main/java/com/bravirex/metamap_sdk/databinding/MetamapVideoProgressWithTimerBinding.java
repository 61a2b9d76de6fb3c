/*
 * Wraps the inflated metamap_video_progress_with_timer layout and holds typed references to its
 * timer view, its stop button and its root RelativeLayout. Both inflate overloads pass the new
 * tree to bind. bind looks up each required child by id and builds the binding only when every
 * child is found; otherwise it throws with the resource name of the first absent id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.videokyc.TimerView;

public final class MetamapVideoProgressWithTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimerView circularProgressbar;

  @NonNull
  public final Button iBStop;

  /**
   * Same object as rootView, because bind casts the root view itself and does not search for a
   * child with this id.
   */
  @NonNull
  public final RelativeLayout videoKYCConsentParent;

  private MetamapVideoProgressWithTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull TimerView circularProgressbar, @NonNull Button iBStop,
      @NonNull RelativeLayout videoKYCConsentParent) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.iBStop = iBStop;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout params. The addView call
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_video_progress_with_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the exception names
      // circularProgressbar, not iBStop.
      id = R.id.circularProgressbar;
      TimerView circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.iBStop;
      Button iBStop = ViewBindings.findChildViewById(rootView, id);
      if (iBStop == null) {
        break missingId;
      }

      RelativeLayout videoKYCConsentParent = (RelativeLayout) rootView;

      return new MetamapVideoProgressWithTimerBinding((RelativeLayout) rootView,
          circularProgressbar, iBStop, videoKYCConsentParent);
    }
    // Reached only through break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
