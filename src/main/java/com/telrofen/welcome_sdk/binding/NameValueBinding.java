/*
 * Wraps an already inflated name/value row and exposes its two text views. Unlike the other
 * holders it has no inflate method, so callers must pass bind a view they inflated themselves.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class NameValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeTextView name;

  @NonNull
  public final IncodeTextView value;

  private NameValueBinding(@NonNull View rootView, @NonNull IncodeTextView name,
      @NonNull IncodeTextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      IncodeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new NameValueBinding(rootView, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
