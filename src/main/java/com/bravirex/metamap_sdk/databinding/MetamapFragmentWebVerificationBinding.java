/*
 * Binds a small layout with a WebView and a progress layout under a ConstraintLayout root. inflate
 * inflates the layout and passes it to bind. bind checks the root type, looks up both children,
 * and constructs the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

public final class MetamapFragmentWebVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clWebVerificationParentLayout, because bind
   * passes the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWebVerificationParentLayout;

  @NonNull
  public final ProgressBarLayout pbProgress;

  @NonNull
  public final WebView wvWebVerification;

  private MetamapFragmentWebVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWebVerificationParentLayout,
      @NonNull ProgressBarLayout pbProgress, @NonNull WebView wvWebVerification) {
    this.rootView = rootView;
    this.clWebVerificationParentLayout = clWebVerificationParentLayout;
    this.pbProgress = pbProgress;
    this.wvWebVerification = wvWebVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching follows separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before either
      // child lookup.
      ConstraintLayout clWebVerificationParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wvWebVerification;
      // Example: if pbProgress is found but the WebView is not, id stays wvWebVerification's id
      // and the exception names it.
      WebView wvWebVerification = ViewBindings.findChildViewById(rootView, id);
      if (wvWebVerification == null) {
        break missingId;
      }

      return new MetamapFragmentWebVerificationBinding((ConstraintLayout) rootView,
          clWebVerificationParentLayout, pbProgress, wvWebVerification);
    }
    // Reached only after a break. The message holds the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
