/*
 * Wraps the intro screen layout, a ConstraintLayout root holding a continue button, a
 * data-protected view, a RecyclerView of module items and a title, so callers can reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a root that is already inflated. bind resolves every child by id
 * and throws with the resource name of the first one it cannot find, so a returned binding always
 * has all fields set.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final DataProtectedView dataProtectedView;

  @NonNull
  public final RecyclerView rvIntroModulesItems;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView rvIntroModulesItems, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is returned
    // without being attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so the
    // returned root is the layout's own root rather than the parent; if attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so id holds the first id that failed; for example, if
    // btnContinue is found but dataProtectedView is not, id is R.id.dataProtectedView when the
    // block is left.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new OnboardSdkActivityIntroBinding((ConstraintLayout) rootView, btnContinue,
          dataProtectedView, rvIntroModulesItems, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
