/*
 * Binds the onboard_sdk_fragment_validating_curp layout, which needs only an icon and a title.
 * inflate builds it against an optional parent without attaching it. bind finds ivIcon, then
 * tvTitle, and returns a binding that exposes both plus getRoot.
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

public final class ValidatingCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private ValidatingCurpBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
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
  public static ValidatingCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false means the returned root is not yet inside parent. The parent only
    // supplies layout params for the XML layout_ attributes.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, parent, false);
    return bind(root);
  }

  @NonNull
  private static ValidatingCurpBinding bind(@NonNull View rootView) {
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

      return new ValidatingCurpBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // Reached only when a lookup broke out. ivIcon is checked first, so if both children are
    // absent the message names ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
