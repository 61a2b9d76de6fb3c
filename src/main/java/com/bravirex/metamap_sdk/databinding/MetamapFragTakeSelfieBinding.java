/*
 * Gives typed access to the selfie-capture layout. Its public fields hold two action images, a
 * VideoOverlay, a CameraX PreviewView and two text views. Both inflate overloads pass the inflated
 * root to bind, which looks up the six ids in a fixed order. bind returns a binding only when all
 * six are found; otherwise it throws a NullPointerException naming the first id that failed. Every
 * field is final and set in the private constructor, so the binding refers to one view tree for
 * its whole life.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.VideoOverlay;

public final class MetamapFragTakeSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionCapture;

  @NonNull
  public final ImageView ivActionRotateCamera;

  @NonNull
  public final VideoOverlay overlayCvTakeSelfieFrag;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvESign;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragTakeSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionCapture, @NonNull ImageView ivActionRotateCamera,
      @NonNull VideoOverlay overlayCvTakeSelfieFrag, @NonNull PreviewView previewView,
      @NonNull TextView tvESign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActionCapture = ivActionCapture;
    this.ivActionRotateCamera = ivActionRotateCamera;
    this.overlayCvTakeSelfieFrag = overlayCvTakeSelfieFrag;
    this.previewView = previewView;
    this.tvESign = tvESign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive the root's layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.metamap_frag_take_selfie, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that want attachment
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragTakeSelfieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookup order sets the reported id. If the overlay and previewView were both missing, the
      // capture and rotate images would resolve first, and the block would break with id at
      // R.id.overlay_cv_take_selfie_frag.
      id = R.id.ivActionCapture;
      ImageView ivActionCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }

      id = R.id.ivActionRotateCamera;
      ImageView ivActionRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRotateCamera == null) {
        break missingId;
      }

      id = R.id.overlay_cv_take_selfie_frag;
      VideoOverlay overlayCvTakeSelfieFrag = ViewBindings.findChildViewById(rootView, id);
      if (overlayCvTakeSelfieFrag == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvESign;
      TextView tvESign = ViewBindings.findChildViewById(rootView, id);
      if (tvESign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; a different root type throws
      // a ClassCastException here even when all six children exist.
      return new MetamapFragTakeSelfieBinding((ConstraintLayout) rootView, ivActionCapture,
          ivActionRotateCamera, overlayCvTakeSelfieFrag, previewView, tvESign, tvTitle);
    }
    // Reached only after a break, with id holding the first unresolved view, which is resolved to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
