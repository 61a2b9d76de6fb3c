/*
 * Inflates the intro layout and binds a continue button, a data-protection view, a RecyclerView
 * and a title. inflate passes a parentless inflation to bind, which checks the four children in
 * order and builds the binding only when all exist. A missing child ends in a NullPointerException
 * naming its resource id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Kept private, like tvTitle. Callers of this binding only get the button and the list directly.
   */
  @NonNull
  private DataProtectedView dataProtectedView;

  @NonNull
  public final RecyclerView rvIntroModulesItems;

  @NonNull
  private IncodeTextView tvTitle;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView rvIntroModulesItems, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static IntroBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached with no parent, so the caller must attach getRoot() and the
    // root's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false));
  }

  @NonNull
  private static IntroBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, report its resource name.
    int id;
    // Each null lookup breaks here with id left at the failing id, so only the first missing child
    // in this order is reported. If btnContinue is missing, the later views are never looked up.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dataProtectedView;
      DataProtectedView dataProtectedView = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectedView == null) {
        break missingId;
      }

      id = R.id.rvIntroModulesItems;
      RecyclerView rvIntroModulesItems = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroModulesItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IntroBinding((ConstraintLayout) rootView, btnContinue, dataProtectedView,
          rvIntroModulesItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout, widened to View.
    return getRootLayout();
  }
}
