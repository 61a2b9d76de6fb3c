/*
 * Binds the metamap_widget_metamap_toolbar layout to four ImageViews (back, brand logo, close,
 * language) and to its root ConstraintLayout. inflate creates the view tree and passes it to bind.
 * bind checks each image view by id in declaration order. It either returns a binding with every
 * field set or throws NullPointerException naming the missing id, so callers never receive a
 * binding with null fields.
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

import com.bravirex.metamap_sdk.R;

public final class MetamapWidgetMetamapToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLanguage;

  /**
   * Alias of rootView with no child lookup. If the root is any other type, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private MetamapWidgetMetamapToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBrandLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivLanguage, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivClose = ivClose;
    this.ivLanguage = ivLanguage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapWidgetMetamapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root XML element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapWidgetMetamapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build matching layout
    // params without the view being added twice.
    View root = inflater.inflate(R.layout.metamap_widget_metamap_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapWidgetMetamapToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if ivBack is found but ivBrandLogo is not, id is still R.id.ivBrandLogo when the
      // block is left, and the message names that resource.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new MetamapWidgetMetamapToolbarBinding((ConstraintLayout) rootView, ivBack,
          ivBrandLogo, ivClose, ivLanguage, toolbarContainer);
    }
    // getResourceName returns the package:type/entry form, which is used only in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
