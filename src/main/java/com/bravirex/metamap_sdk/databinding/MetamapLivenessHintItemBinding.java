/*
 * Binds the liveness-hint layout, whose top-level views are placed straight into a caller-supplied
 * parent rather than under a root of their own. Because of that, inflate requires a parent, and
 * the binding's root is that parent. bind then finds the two dividers, the hint image and the hint
 * text among the parent's descendants. A missing view throws NullPointerException with its name,
 * checked in field order.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;

public final class MetamapLivenessHintItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BorderSeparatorView bottomDivider;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final BorderSeparatorView topDivider;

  @NonNull
  public final BodyTextView tvHint;

  private MetamapLivenessHintItemBinding(@NonNull View rootView,
      @NonNull BorderSeparatorView bottomDivider, @NonNull ImageView ivHint,
      @NonNull BorderSeparatorView topDivider, @NonNull BodyTextView tvHint) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivHint = ivHint;
    this.topDivider = topDivider;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapLivenessHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before inflation.
    // Without it, the layout's views would have nowhere to be placed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. Binding then runs on parent
    // itself, so the returned getRoot is the caller's ViewGroup and not a new view.
    inflater.inflate(R.layout.metamap_liveness_hint_item, parent);
    // The lookup searches the parent's children in order and returns the first match. If parent
    // already holds views with these IDs, for example from an earlier call, the fields may point
    // at that earlier content.
    return bind(parent);
  }

  @NonNull
  public static MetamapLivenessHintItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id, and the break sends control to the error path, which
    // names that view.
    missingId: {
      id = R.id.bottomDivider;
      BorderSeparatorView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.topDivider;
      BorderSeparatorView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvHint;
      BodyTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new MetamapLivenessHintItemBinding(rootView, bottomDivider, ivHint, topDivider, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
