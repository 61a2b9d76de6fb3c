/*
 * Binds the mandatory-permissions dialog layout, whose root is a ConstraintLayout holding a
 * settings button, an image, and title and subtitle text views. Both inflate overloads build a
 * fresh view tree, add it to a parent only when asked, and pass its root to bind. bind finds all
 * four children by id before it calls the constructor. If any child is missing it throws, naming
 * the first absent id, so a caller gets either a binding with every field set or no binding at
 * all.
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

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * A view binding is a class that contains references to the views in a layout XML file. You use an
 * instance of this class to interact with the views declared to your XML layout.
 */
public final class OnboardSdkDialogPermissionsMandatoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts whatever root it is given. A root of another type
   * therefore fails with ClassCastException, but only after all four children have been found.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnOpenSettings;

  @NonNull public final ImageView imgPermissionDesc;

  @NonNull public final IncodeTextView txtDialogSubtitle;

  @NonNull public final IncodeTextView txtDialogTitle;

  private OnboardSdkDialogPermissionsMandatoryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnOpenSettings,
      @NonNull ImageView imgPermissionDesc,
      @NonNull IncodeTextView txtDialogSubtitle,
      @NonNull IncodeTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.imgPermissionDesc = imgPermissionDesc;
    this.txtDialogSubtitle = txtDialogSubtitle;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogPermissionsMandatoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkDialogPermissionsMandatoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout params; attaching is left to the addView call below so it happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboard_sdk_dialog_permissions_mandatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkDialogPermissionsMandatoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor straight to the error
    // path, with id recording which lookup failed.
    missingId:
    {
      id = R.id.btnOpenSettings;
      IncodeButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.imgPermissionDesc;
      ImageView imgPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txtDialogSubtitle;
      IncodeTextView txtDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      IncodeTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast happens here, after the children are found, so a missing child is reported before
      // a wrong root type would be.
      return new OnboardSdkDialogPermissionsMandatoryBinding(
          (ConstraintLayout) rootView,
          btnOpenSettings,
          imgPermissionDesc,
          txtDialogSubtitle,
          txtDialogTitle);
    }
    // For example, if the button and image are found but txtDialogSubtitle is not, id still equals
    // R.id.txtDialogSubtitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
