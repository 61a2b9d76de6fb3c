/*
 * Binds the fourth front tutorial layout to typed references for its image and its title text
 * view. inflate creates the root and passes it to bind. bind requires both children, reporting the
 * first missing one by resource name, and returns a holder with non-null fields. getRoot exposes
 * the layout's top-level view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkFragmentTutorialFront4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so callers obtain instances only from bind after both lookups pass.
   */
  private OnboardSdkFragmentTutorialFront4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root to a container to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding the root to it is handled by the check that
    // follows.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront4Binding bind(@NonNull View rootView) {


    // Updated before every lookup, so a break leaves it naming the absent view, with the image
    // checked before the title.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout makes the cast
      // throw.
      return new OnboardSdkFragmentTutorialFront4Binding((ConstraintLayout) rootView, image,
          tvTitle);
    }
    // After a failed lookup, the resource name of that ID is used in the thrown
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
