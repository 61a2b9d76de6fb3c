/*
 * Binds a layout whose root is a ConstraintLayout holding one animation view and two text views,
 * exposing them as typed fields. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. Callers can also pass an existing tree to bind directly. bind
 * looks up each required child by ID and throws if any is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkActivityProcessIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  public final IncodeTextView tvLoadingSubtitle;

  @NonNull
  public final IncodeTextView tvLoadingTitle;

  private OnboardSdkActivityProcessIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView tvLoadingSubtitle, @NonNull IncodeTextView tvLoadingTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLoadingSubtitle = tvLoadingSubtitle;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityProcessIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityProcessIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually below, so the returned root is
    // the layout's own view. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_process_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityProcessIdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, which the code after the block reports.
    missingId: {
      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvLoadingSubtitle;
      IncodeTextView tvLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLoadingTitle;
      IncodeTextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OnboardSdkActivityProcessIdBinding((ConstraintLayout) rootView,
          lottieAnimationView, tvLoadingSubtitle, tvLoadingTitle);
    }
    // Reached only by a break. For example, if the subtitle view is absent, id holds
    // R.id.tvLoadingSubtitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
