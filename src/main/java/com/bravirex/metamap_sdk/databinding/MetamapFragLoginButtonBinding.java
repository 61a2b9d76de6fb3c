/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself serves as
 * the root. The binding only adds typed handles to two of its descendants. inflate checks the
 * parent for null, inflates into it and then calls bind on the parent. bind looks up both ids and
 * throws a NullPointerException naming the first one not found.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragLoginButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView labelText;

  private MetamapFragLoginButtonBinding(@NonNull View rootView, @NonNull ImageView imageClose,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached and there is no detached overload, so a null parent is
    // rejected here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated content to parent. bind then runs on parent
    // rather than on the returned view, so the root keeps the caller's type and no cast is made.
    inflater.inflate(R.layout.metamap_frag_login_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MetamapFragLoginButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // image_close is checked before label_text, so if both are absent the message names
      // image_close.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new MetamapFragLoginButtonBinding(rootView, imageClose, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
