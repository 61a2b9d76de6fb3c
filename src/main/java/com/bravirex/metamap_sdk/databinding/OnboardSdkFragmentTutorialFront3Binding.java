/*
 * Binds the third front tutorial layout to typed references for its image and its title text view.
 * Both inflate overloads end in bind. bind finds each child by ID and stops at the first one
 * missing, throwing with its resource name. Success yields a holder whose fields are never null,
 * and getRoot returns the inflated layout.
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

public final class OnboardSdkFragmentTutorialFront3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so the only way to create an instance is through bind.
   */
  private OnboardSdkFragmentTutorialFront3Binding(@NonNull ConstraintLayout rootView,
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
  public static OnboardSdkFragmentTutorialFront3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is never attached by this call, the returned view is always the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, parent, false);
    // Attaching needs a non-null parent; with null and true, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialFront3Binding bind(@NonNull View rootView) {


    // Holds the last ID attempted, so it identifies the failing view when the block is exited
    // early.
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

      // Constructed only after the image and title are both found; the root is cast to
      // ConstraintLayout here.
      return new OnboardSdkFragmentTutorialFront3Binding((ConstraintLayout) rootView, image,
          tvTitle);
    }
    // Converts the missing ID into its resource name, which is then reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
