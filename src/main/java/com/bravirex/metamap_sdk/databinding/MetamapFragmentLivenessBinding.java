/*
 * Binds the metamap_fragment_liveness layout: a countdown view, a record button, a circular
 * viewport, a round video hint view and two text labels, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and call bind; bind can also wrap a root the caller
 * inflated. bind casts the root first and then finds the six children in a fixed order. It throws
 * a NullPointerException naming the first one that is missing, and otherwise returns a binding
 * whose final fields all hold views.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.CircularLivenessViewport;
import com.bravirex.sdk_components.widget.liveness.IntroCountdownView;
import com.bravirex.sdk_components.widget.liveness.LivenessRecordButton;

public final class MetamapFragmentLivenessBinding implements ViewBinding {
  /**
   * The same object as clLivenessParentFragmentLayout; both come from the single cast of the root
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivenessParentFragmentLayout;

  @NonNull
  public final IntroCountdownView introCountdown;

  @NonNull
  public final LivenessRecordButton livenessRecordButton;

  @NonNull
  public final CircularLivenessViewport livenessViewport;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvEsign;

  @NonNull
  public final TextView tvGuidanceLabel;

  private MetamapFragmentLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessParentFragmentLayout,
      @NonNull IntroCountdownView introCountdown, @NonNull LivenessRecordButton livenessRecordButton,
      @NonNull CircularLivenessViewport livenessViewport, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull TextView tvEsign, @NonNull TextView tvGuidanceLabel) {
    this.rootView = rootView;
    this.clLivenessParentFragmentLayout = clLivenessParentFragmentLayout;
    this.introCountdown = introCountdown;
    this.livenessRecordButton = livenessRecordButton;
    this.livenessViewport = livenessViewport;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvEsign = tvEsign;
    this.tvGuidanceLabel = tvGuidanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root stays the inflated layout itself. With attach true,
    // inflate would return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout clLivenessParentFragmentLayout = (ConstraintLayout) rootView;

      // id is updated before each search so that it names the missing view when a break occurs.
      id = R.id.introCountdown;
      // The result is cast to IntroCountdownView on assignment. A view with this id of another
      // class throws ClassCastException instead of the missing-view exception.
      IntroCountdownView introCountdown = ViewBindings.findChildViewById(rootView, id);
      if (introCountdown == null) {
        break missingId;
      }

      id = R.id.livenessRecordButton;
      LivenessRecordButton livenessRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (livenessRecordButton == null) {
        break missingId;
      }

      id = R.id.livenessViewport;
      CircularLivenessViewport livenessViewport = ViewBindings.findChildViewById(rootView, id);
      if (livenessViewport == null) {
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

      id = R.id.tvGuidanceLabel;
      TextView tvGuidanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type, such as the two TextViews, would compile but mix up the fields.
      return new MetamapFragmentLivenessBinding((ConstraintLayout) rootView,
          clLivenessParentFragmentLayout, introCountdown, livenessRecordButton, livenessViewport,
          rvvLivenessHint, tvEsign, tvGuidanceLabel);
    }
    // This point is reached only through a break. For example, if livenessViewport is absent, id
    // holds R.id.livenessViewport and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
