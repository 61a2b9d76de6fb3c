/*
 * Gives typed access to a close image and a label text view by inflating the layout straight into
 * a caller-supplied parent and then finding both views under that parent, which becomes the
 * binding's root.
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

@SuppressWarnings("all")
public final class MetamapFragmentLoginButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final TextView tvLabelText;

  private MetamapFragmentLoginButtonBinding(@NonNull View rootView,
      @NonNull ImageView ivImageClose, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.ivImageClose = ivImageClose;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and also serves as the root; a
    // null parent fails at once with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.metamap_fragment_login_button, parent);
    // The two-argument inflate attaches to parent, so bind searches under parent rather than under
    // a separately returned view.
    return bind(parent);
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivImageClose;
      ImageView ivImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      return new MetamapFragmentLoginButtonBinding(rootView, ivImageClose, tvLabelText);
    }
    // getResourceName gives the full package:type/entry name, so a missing label produces a
    // message ending in id/tvLabelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
