/*
 * Binds the VPN-detected screen: close, skip and try-again actions, an error image, error title
 * and message text, and a loading layout, all under a BackgroundConstraintLayout root. inflate
 * builds the tree and passes it to bind, which looks up each child in a fixed order. Only when all
 * seven are found does bind call the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and never reassigned.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentVpnDetectedBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public field root holds the same object, because bind passes rootView
   * for both.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionClose;

  @NonNull
  public final UnderlineTextView btnActionSkip;

  @NonNull
  public final MetamapIconButton btnActionTryAgain;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final ProgressBarLayout pbLoading;

  /**
   * This is the layout root itself rather than a child: bind casts rootView into it instead of
   * looking it up by id.
   */
  @NonNull
  public final BackgroundConstraintLayout root;

  @NonNull
  public final SubTitleTextView tvErrorMessage;

  @NonNull
  public final TitleTextView tvErrorTitle;

  private MetamapFragmentVpnDetectedBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionClose, @NonNull UnderlineTextView btnActionSkip,
      @NonNull MetamapIconButton btnActionTryAgain, @NonNull ImageView ivErrorImage,
      @NonNull ProgressBarLayout pbLoading, @NonNull BackgroundConstraintLayout root,
      @NonNull SubTitleTextView tvErrorMessage, @NonNull TitleTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnActionClose = btnActionClose;
    this.btnActionSkip = btnActionSkip;
    this.btnActionTryAgain = btnActionTryAgain;
    this.ivErrorImage = ivErrorImage;
    this.pbLoading = pbLoading;
    this.root = root;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to inflate; passing parent still gives the root its layout
    // parameters. Attaching is done by the following step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_vpn_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVpnDetectedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnActionClose;
      MetamapIconButton btnActionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnActionClose == null) {
        break missingId;
      }

      id = R.id.btnActionSkip;
      UnderlineTextView btnActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSkip == null) {
        break missingId;
      }

      id = R.id.btnActionTryAgain;
      MetamapIconButton btnActionTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTryAgain == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBarLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root type is checked only here, after five child lookups. A tree missing one of those
      // children throws the missing-view NullPointerException before any ClassCastException could
      // occur.
      BackgroundConstraintLayout root = (BackgroundConstraintLayout) rootView;

      id = R.id.tvErrorMessage;
      SubTitleTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Example: if tvErrorTitle alone is absent, the other six lookups and the cast succeed, and
      // id leaves the block as tvErrorTitle's id.
      id = R.id.tvErrorTitle;
      TitleTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new MetamapFragmentVpnDetectedBinding((BackgroundConstraintLayout) rootView,
          btnActionClose, btnActionSkip, btnActionTryAgain, ivErrorImage, pbLoading, root,
          tvErrorMessage, tvErrorTitle);
    }
    // Only a break leads here. The resource name of the current id goes into the message, so no
    // binding with null fields is produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
