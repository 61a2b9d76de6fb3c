/*
 * Gives typed access to the selfie upload layout: an image, a ProgressBar and a title under a
 * ConstraintLayout root. inflate creates the views and calls bind, and bind verifies each child
 * before the private constructor stores them. A binding therefore never holds a null view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class FragmentSelfieUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelfieUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMain, @NonNull ProgressBar progress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so root stays the layout's
    // top view. attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_selfie_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieUploadBinding bind(@NonNull View rootView) {
    int id;
    // Checks ivMain, then progress, then tvTitle, leaving at the first null; id still holds that
    // view's id when control reaches the throw.
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; casting assumes the inflated root is a ConstraintLayout.
      return new FragmentSelfieUploadBinding((ConstraintLayout) rootView, ivMain, progress,
          tvTitle);
    }
    // Reports the missing view by resource name, for example the name for R.id.progress when the
    // layout has no progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
