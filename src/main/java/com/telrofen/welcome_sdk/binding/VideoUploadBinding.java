/*
 * Binds the onboard_sdk_fragment_video_upload layout to its retry button and three sub-containers.
 * inflate builds the tree against an optional parent without attaching it. bind requires
 * btnTryAgain, containerFailure, containerNetworkError and containerUploading before building the
 * binding. All four are public, so code holding the binding reaches them directly.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.bravirex.metamap_sdk.R;

public final class VideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * containerFailure and containerNetworkError are both ConstraintLayout. The constructor and the
   * call in bind must keep them in the same positional order, or the two swap without a compile
   * error.
   */
  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerNetworkError;

  @NonNull
  public final LinearLayout containerUploading;

  private VideoUploadBinding(@NonNull ConstraintLayout root, @NonNull IncodeButton btnTryAgain,
      @NonNull ConstraintLayout containerFailure,
      @NonNull ConstraintLayout containerNetworkError,
      @NonNull LinearLayout containerUploading) {
    this.root = root;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerUploading = containerUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    return bind(root);
  }

  @NonNull
  private static VideoUploadBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerFailure;
      // Lookups run in this order, so when several children are absent the error names the
      // earliest. For example, if containerFailure and containerUploading are both missing,
      // containerFailure is reported.
      ConstraintLayout containerFailure = ViewBindings.findChildViewById(rootView, id);
      if (containerFailure == null) {
        break missingId;
      }

      id = R.id.containerNetworkError;
      ConstraintLayout containerNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (containerNetworkError == null) {
        break missingId;
      }

      id = R.id.containerUploading;
      LinearLayout containerUploading = ViewBindings.findChildViewById(rootView, id);
      if (containerUploading == null) {
        break missingId;
      }

      return new VideoUploadBinding((ConstraintLayout) rootView, btnTryAgain, containerFailure,
          containerNetworkError, containerUploading);
    }
    // getResourceName maps the int id back to its package:type/entry name. NullPointerException is
    // unchecked, so callers of inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
