/*
 * Binds the views of the metamap_fragment_video_upload layout to typed fields. The
 * constraint-layout root is also exposed as clVideoUploadParentLayout, and the children are a
 * patience banner, a progress bar, a texture view, a title, an upload disc and a video overlay.
 * Callers either inflate the layout through the inflate overloads or hand an existing tree to
 * bind, and both paths end in bind. bind checks the six children in turn and throws a
 * NullPointerException naming the first absent one.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.LivenessUploadDiscView;
import com.bravirex.sdk_components.widget.liveness.PatienceBannerView;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentVideoUploadBinding implements ViewBinding {
  /**
   * getRoot returns this object, which is also stored in clVideoUploadParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoUploadParentLayout;

  @NonNull
  public final PatienceBannerView patienceBanner;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextureView tvTextureView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LivenessUploadDiscView uploadDisc;

  @NonNull
  public final VideoOverlay voVideoUpload;

  private MetamapFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoUploadParentLayout,
      @NonNull PatienceBannerView patienceBanner, @NonNull ProgressBar pbProgress,
      @NonNull TextureView tvTextureView, @NonNull TextView tvTitle,
      @NonNull LivenessUploadDiscView uploadDisc, @NonNull VideoOverlay voVideoUpload) {
    this.rootView = rootView;
    this.clVideoUploadParentLayout = clVideoUploadParentLayout;
    this.patienceBanner = patienceBanner;
    this.pbProgress = pbProgress;
    this.tvTextureView = tvTextureView;
    this.tvTitle = tvTitle;
    this.uploadDisc = uploadDisc;
    this.voVideoUpload = voVideoUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent hard-coded to false, so the inflater never adds the root
    // itself. This keeps the optional add below from putting the view in twice.
    View root = inflater.inflate(R.layout.metamap_fragment_video_upload, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root fails with a ClassCastException
      // before any child is checked.
      ConstraintLayout clVideoUploadParentLayout = (ConstraintLayout) rootView;

      id = R.id.patienceBanner;
      // Each lookup's class comes from the local variable's type, so a view with a matching id but
      // the wrong class throws a ClassCastException instead of breaking out.
      PatienceBannerView patienceBanner = ViewBindings.findChildViewById(rootView, id);
      if (patienceBanner == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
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

      id = R.id.uploadDisc;
      LivenessUploadDiscView uploadDisc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDisc == null) {
        break missingId;
      }

      id = R.id.voVideoUpload;
      VideoOverlay voVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (voVideoUpload == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so none of the stored fields is null.
      return new MetamapFragmentVideoUploadBinding((ConstraintLayout) rootView,
          clVideoUploadParentLayout, patienceBanner, pbProgress, tvTextureView, tvTitle, uploadDisc,
          voVideoUpload);
    }
    // For example, if every child except voVideoUpload is present, id still holds
    // R.id.voVideoUpload here, and the message names it in package:id/voVideoUpload form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
