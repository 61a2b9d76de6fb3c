/*
 * Inflates one document row layout and holds its views in typed fields. inflate builds the view
 * tree without attaching it, then bind looks up each required child by id in a fixed order. bind
 * either returns a binding with every field set or throws, naming the first view it could not
 * find. Callers read the two public text views and reach the whole tree through getRoot.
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

import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class AesDocsRvItemBinding implements ViewBinding {

  /**
   * The inflated top view itself, cast in bind; getRootView and getRoot both return this same
   * object.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull private IncodeDividerView dividerBottom;

  @NonNull private ImageView ivDocumentIcon;

  @NonNull public final IncodeTextView tvContractName;

  @NonNull public final IncodeTextView tvViewDoc;

  private AesDocsRvItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeDividerView dividerBottom,
      @NonNull ImageView ivDocumentIcon,
      @NonNull IncodeTextView tvContractName,
      @NonNull IncodeTextView tvViewDoc) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvContractName = tvContractName;
    this.tvViewDoc = tvViewDoc;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AesDocsRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent, which may be null, only supplies layout parameters. Passing false keeps the new
    // row detached, so the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false));
  }

  @NonNull
  private static AesDocsRvItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id that failed. For example, if dividerBottom is found but ivDocumentIcon is not, the
    // error names ivDocumentIcon's resource.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivDocumentIcon;
      ImageView ivDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      IncodeTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvViewDoc;
      IncodeTextView tvViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDoc == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new AesDocsRvItemBinding(
          (ConstraintLayout) rootView, dividerBottom, ivDocumentIcon, tvContractName, tvViewDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
