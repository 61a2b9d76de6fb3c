/*
 * Binds the first front tutorial layout to typed references for its animation view and its title
 * text view. inflate builds the root and passes it to bind, which looks up both children by ID. If
 * either child is absent, bind throws naming the missing one; otherwise it returns a holder whose
 * fields are non-null. getRoot gives back the inflated layout.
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

public final class OnboardSdkFragmentTutorialFront1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after both views have been found.
   */
  private OnboardSdkFragmentTutorialFront1Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront1Binding bind(@NonNull View rootView) {


    // Set before each lookup, so on a break it holds the ID that was not found; the animation view
    // is checked first.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout fails this
      // cast.
      return new OnboardSdkFragmentTutorialFront1Binding((ConstraintLayout) rootView,
          lottieAnimationView, tvTitle);
    }
    // On a failed lookup, the ID is resolved to its resource name and thrown in a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
