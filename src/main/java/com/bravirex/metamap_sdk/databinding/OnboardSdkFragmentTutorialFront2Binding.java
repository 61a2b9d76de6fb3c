/*
 * Binds the second front tutorial layout to typed references for its image and its title text
 * view. inflate builds the root view and passes it to bind. bind looks up both children by ID and
 * either returns a holder with non-null fields or throws naming the missing view. getRoot returns
 * the layout for display.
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

public final class OnboardSdkFragmentTutorialFront2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so instances are built only by bind once both children have been located.
   */
  private OnboardSdkFragmentTutorialFront2Binding(@NonNull ConstraintLayout rootView,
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
  public static OnboardSdkFragmentTutorialFront2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attached gives the root the parent's layout params, while
    // the return value stays the layout root.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, parent, false);
    // Only valid with a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront2Binding bind(@NonNull View rootView) {


    // Tracks the ID under lookup, so a missing image is reported before a missing title.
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

      // Only reached when neither lookup broke out; the root must be a ConstraintLayout or the
      // cast throws.
      return new OnboardSdkFragmentTutorialFront2Binding((ConstraintLayout) rootView, image,
          tvTitle);
    }
    // The resource name of the first missing ID becomes the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
