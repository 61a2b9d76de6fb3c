/*
 * Holds typed references to the image and label views of the onboard_sdk_data_protected_by_incode
 * layout. inflate places the layout's views directly into a caller-supplied parent and then hands
 * that parent to bind, so the parent itself becomes the binding's root. bind finds each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * A view binding is a class that contains references to the views in a layout XML file. You use an
 * instance of this class to interact with the views declared to your XML layout.
 */
public final class OnboardSdkDataProtectedByIncodeBinding implements ViewBinding {
  /**
   * The view the children were searched under; for a binding made by inflate this is the parent
   * passed in, not a newly created view.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView ivDataProtection;

  @NonNull public final IncodeTextView tvDataProtectedLabel;

  private OnboardSdkDataProtectedByIncodeBinding(
      @NonNull View rootView,
      @NonNull ImageView ivDataProtection,
      @NonNull IncodeTextView tvDataProtectedLabel) {
    this.rootView = rootView;
    this.ivDataProtection = ivDataProtection;
    this.tvDataProtectedLabel = tvDataProtectedLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDataProtectedByIncodeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time even though it is annotated, because the layout has nowhere to go
    // without a parent; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the return
    // value is dropped and parent is what gets bound.
    inflater.inflate(R.layout.onboard_sdk_data_protected_by_incode, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkDataProtectedByIncodeBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivDataProtection;
      ImageView ivDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (ivDataProtection == null) {
        break missingId;
      }

      id = R.id.tvDataProtectedLabel;
      IncodeTextView tvDataProtectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDataProtectedLabel == null) {
        break missingId;
      }

      return new OnboardSdkDataProtectedByIncodeBinding(
          rootView, ivDataProtection, tvDataProtectedLabel);
    }
    // id still holds the last lookup tried, so if the image is found but the label is not, the
    // message names the tvDataProtectedLabel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
