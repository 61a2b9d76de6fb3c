/*
 * Binds the required-documents item layout to typed fields, so callers reach its image and three
 * text views without repeated lookups. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a view already inflated from that layout. bind looks up each child by
 * resource ID in a fixed order and stops at the first one that is absent. The root is a
 * ConstraintLayout and is held both as rootView and as clItemRequiredDocParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRequiredDocParentLayout;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final TextView tvDocIndex;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvOrDoc;

  private MetamapItemRequiredDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRequiredDocParentLayout, @NonNull ImageView ivDocument,
      @NonNull TextView tvDocIndex, @NonNull TextView tvDocumentType, @NonNull TextView tvOrDoc) {
    this.rootView = rootView;
    this.clItemRequiredDocParentLayout = clItemRequiredDocParentLayout;
    this.ivDocument = ivDocument;
    this.tvDocIndex = tvDocIndex;
    this.tvDocumentType = tvDocumentType;
    this.tvOrDoc = tvOrDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller wants it attached. The
    // parent then only supplies layout params, and the root returned is the item's own top view,
    // not the parent. If attachToParent is true but parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just searched for, so
    // the code after the block can name the exact view that is missing.
    missingId: {
      // This cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout clItemRequiredDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocIndex;
      TextView tvDocIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDocIndex == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvOrDoc;
      TextView tvOrDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDoc == null) {
        break missingId;
      }

      return new MetamapItemRequiredDocumentsBinding((ConstraintLayout) rootView,
          clItemRequiredDocParentLayout, ivDocument, tvDocIndex, tvDocumentType, tvOrDoc);
    }
    // getResourceName turns the int ID into its resource name for the exception message. This line
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
