/*
 * Binds the onboard_sdk_fragment_validating_tax_id layout to its two required children, an
 * ImageView and a text view. inflate builds the tree against an optional parent. bind looks up
 * ivIcon and then tvTitle before building the binding.
 */
package com.telrofen.welcome_sdk.binding;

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

public final class ValidatingTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private ValidatingTaxIdBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull IncodeTextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValidatingTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    return bind(root);
  }

  @NonNull
  private static ValidatingTaxIdBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass, so a root that is not a ConstraintLayout
      // yields ClassCastException rather than the missing-view message.
      return new ValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // id keeps the failing lookup's value. For example, with ivIcon present but tvTitle missing,
    // getResourceName turns R.id.tvTitle into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
