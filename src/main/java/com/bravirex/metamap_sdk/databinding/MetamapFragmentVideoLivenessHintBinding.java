/*
 * Gives typed access to the views of the metamap_fragment_video_liveness_hint layout, whose root
 * is a ScrollView holding ten required children: an icon button, a background layout, an error
 * container with title and subtitle text, a preview frame, a round video view, and title, subtitle
 * and description text. inflate creates the tree and passes it to bind. bind resolves every child
 * by id before it touches the root, then builds the binding through the private constructor.
 * Unlike the sibling bindings with a constraint-layout root, this one exposes no public field for
 * the root.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorContainerLinearLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentVideoLivenessHintBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, because no public child field points at the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final ErrorContainerLinearLayout errorContainerLl;

  @NonNull
  public final ErrorTextView errorSubtitleTv;

  @NonNull
  public final ErrorTextView errorTitleTv;

  @NonNull
  public final FrameLayout flLivenessPreview;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final BodyTextView tvDescription;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentVideoLivenessHintBinding(@NonNull ScrollView rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clSelfieHintParentLayout,
      @NonNull ErrorContainerLinearLayout errorContainerLl,
      @NonNull ErrorTextView errorSubtitleTv, @NonNull ErrorTextView errorTitleTv,
      @NonNull FrameLayout flLivenessPreview, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull BodyTextView tvDescription, @NonNull SubTitleTextView tvSubtitle,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.errorContainerLl = errorContainerLl;
    this.errorSubtitleTv = errorSubtitleTv;
    this.errorTitleTv = errorTitleTv;
    this.flLivenessPreview = flLivenessPreview;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, even when a parent is given. The parent only supplies layout
    // params, and attaching happens in the next step if asked.
    View root = inflater.inflate(R.layout.metamap_fragment_video_liveness_hint, parent, false);
    if (attachToParent) {
      // This step throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are missing, only the first is
      // reported, for example btnActionPrimary when every view is absent.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.clSelfieHintParentLayout;
      // The expected class comes from the variable's declared type. A view with this id but a
      // different class fails with a ClassCastException, not with the missing-view error below.
      BackgroundConstraintLayout clSelfieHintParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSelfieHintParentLayout == null) {
        break missingId;
      }

      id = R.id.errorContainerLl;
      ErrorContainerLinearLayout errorContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (errorContainerLl == null) {
        break missingId;
      }

      id = R.id.errorSubtitleTv;
      ErrorTextView errorSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTv == null) {
        break missingId;
      }

      id = R.id.errorTitleTv;
      ErrorTextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.flLivenessPreview;
      FrameLayout flLivenessPreview = ViewBindings.findChildViewById(rootView, id);
      if (flLivenessPreview == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      BodyTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast only runs after all ten lookups succeed. A root of the wrong type
      // therefore surfaces here, after the children have been checked.
      return new MetamapFragmentVideoLivenessHintBinding((ScrollView) rootView, btnActionPrimary,
          clSelfieHintParentLayout, errorContainerLl, errorSubtitleTv, errorTitleTv,
          flLivenessPreview, rvvLivenessHint, tvDescription, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // For example, a missing tvSubtitle gives a name ending in id/tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
