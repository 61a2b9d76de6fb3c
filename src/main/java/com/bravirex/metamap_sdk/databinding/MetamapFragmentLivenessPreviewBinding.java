/*
 * Binds the metamap_fragment_liveness_preview layout: a MaterialTextView, an icon button, a
 * TextureView, a title and a video overlay, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass the result to bind; bind also accepts a root that is already
 * inflated. bind casts the root, then finds five children in order and throws on the first missing
 * id. When all five are found, it builds the binding.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentLivenessPreviewBinding implements ViewBinding {
  /**
   * The same object as clLivenessPreviewParentLayout, since bind passes the cast root twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivenessPreviewParentLayout;

  @NonNull
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MetamapIconButton ivUpload;

  @NonNull
  public final TextureView tvTextureView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voLivenessPreview;

  private MetamapFragmentLivenessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessPreviewParentLayout,
      @NonNull MaterialTextView ivRetryCTA, @NonNull MetamapIconButton ivUpload,
      @NonNull TextureView tvTextureView, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voLivenessPreview) {
    this.rootView = rootView;
    this.clLivenessPreviewParentLayout = clLivenessPreviewParentLayout;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.tvTextureView = tvTextureView;
    this.tvTitle = tvTitle;
    this.voLivenessPreview = voLivenessPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the layout itself; an attaching inflate
    // would return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched for.
      ConstraintLayout clLivenessPreviewParentLayout = (ConstraintLayout) rootView;

      // id always holds the id of the lookup in progress, so a break leaves it naming the missing
      // view.
      id = R.id.ivRetryCTA;
      // The assignment casts the found view to MaterialTextView; a view with this id but of an
      // unrelated class throws ClassCastException.
      MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      MetamapIconButton ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tvTextureView;
      TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voLivenessPreview;
      VideoOverlay voLivenessPreview = ViewBindings.findChildViewById(rootView, id);
      if (voLivenessPreview == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field of the result is non-null.
      return new MetamapFragmentLivenessPreviewBinding((ConstraintLayout) rootView,
          clLivenessPreviewParentLayout, ivRetryCTA, ivUpload, tvTextureView, tvTitle,
          voLivenessPreview);
    }
    // Only a break leads here. For example, a layout missing tvTextureView leaves id at
    // R.id.tvTextureView, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
