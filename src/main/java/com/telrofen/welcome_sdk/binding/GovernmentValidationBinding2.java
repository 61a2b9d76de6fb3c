/*
 * Inflates the government-validation layout and keeps typed references to its root and four
 * children, failing fast if any child is absent. Callers go through inflate, which inflates with
 * no parent and hands the result to bind. bind looks up each child by id in a fixed order. Only
 * after all four are found does it call the private constructor, so every constructed binding has
 * all its fields set.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class GovernmentValidationBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGovtIncode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeTextView tvTitle;

  private GovernmentValidationBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovtIncode, @NonNull ImageView ivIcon, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGovtIncode = ivGovtIncode;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GovernmentValidationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static GovernmentValidationBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached. The caller
    // must attach getRoot() itself, and the root's layout_ attributes are not applied against any
    // parent here.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false));
  }

  @NonNull
  private static GovernmentValidationBinding2 bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // A break skips the return with id still holding the failed lookup, so the message names the
    // first missing child in this order. If ivIcon and tvTitle are both absent, it names ivIcon.
    missingId: {
      id = R.id.ivGovtIncode;
      ImageView ivGovtIncode = ViewBindings.findChildViewById(rootView, id);
      if (ivGovtIncode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The generic
      // findChildViewById fails the same way at an assignment when a found child has another type.
      return new GovernmentValidationBinding2((ConstraintLayout) rootView, ivGovtIncode, ivIcon,
          ivLogoTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
    return getRootLayout();
  }
}
