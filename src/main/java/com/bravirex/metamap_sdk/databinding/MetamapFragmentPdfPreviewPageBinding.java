/*
 * Binds a page layout made of a constraint-layout root and one image view. inflate creates the
 * layout detached, optionally adds it to a parent and passes the root to bind, which returns the
 * binding or throws if the image is absent.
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

@SuppressWarnings("all")
public final class MetamapFragmentPdfPreviewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields
   * instead of looking this view up by id.
   */
  @NonNull
  public final ConstraintLayout clRationaleScreenParent;

  @NonNull
  public final ImageView image;

  private MetamapFragmentPdfPreviewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRationaleScreenParent, @NonNull ImageView image) {
    this.rootView = rootView;
    this.clRationaleScreenParent = clRationaleScreenParent;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_pdf_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPdfPreviewPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the image is present.
      ConstraintLayout clRationaleScreenParent = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new MetamapFragmentPdfPreviewPageBinding((ConstraintLayout) rootView,
          clRationaleScreenParent, image);
    }
    // Only the image id can reach this point, because the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
