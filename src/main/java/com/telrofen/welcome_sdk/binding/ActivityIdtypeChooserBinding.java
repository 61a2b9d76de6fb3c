/*
 * Inflates the ID-type chooser layout and binds its two buttons and title into fields along the
 * same path as the other bindings: inflate builds a detached tree, bind resolves each ID in order
 * and throws a NullPointerException naming the first one not found, and the private constructor
 * stores the checked references. The root must be a ConstraintLayout because bind casts it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ActivityIdtypeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnID;

  @NonNull
  public final IncodeButton btnPassport;

  /**
   * Private and not final, yet bind still requires it, so a layout lacking tvTitle makes every
   * inflate call throw.
   */
  @NonNull
  private IncodeTextView tvTitle;

  private ActivityIdtypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnID, @NonNull IncodeButton btnPassport,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnID = btnID;
    this.btnPassport = btnPassport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityIdtypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static ActivityIdtypeChooserBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false));
  }

  @NonNull
  private static ActivityIdtypeChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnID;
      IncodeButton btnID = ViewBindings.findChildViewById(rootView, id);
      if (btnID == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      IncodeButton btnPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both buttons share a type, so swapping them in this call would compile yet wire each field
      // to the other button.
      return new ActivityIdtypeChooserBinding((ConstraintLayout) rootView, btnID, btnPassport,
          tvTitle);
    }
    // Worked case: if btnID is found but btnPassport is not, id still equals R.id.btnPassport here
    // and tvTitle was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }
}
