/*
 * Wraps the selfie hint layout in typed view references. `inflate` builds the view tree from the
 * layout resource and passes its root to `bind`. `bind` resolves the primary button, main image,
 * subtitle and title, then stores them in an immutable holder. The root layout also fills the
 * parent-layout field. The constructor is private and runs only when all lookups succeed, so every
 * public field is non-null for as long as the holder lives.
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
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentSelfieHintBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final SubTitleTextView tvSubTitle;

  @NonNull
  public final TitleTextView tvTitle;

  private MetamapFragmentSelfieHintBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clSelfieHintParentLayout, @NonNull ImageView ivMain,
      @NonNull SubTitleTextView tvSubTitle, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.ivMain = ivMain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, layout attributes on the layout's root element are dropped until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attachment is done by hand below. That means
    // `attachToParent` set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The button lookup precedes the root cast, so its absence is reported even if the root has
      // the wrong type.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's root element is not a
      // `BackgroundConstraintLayout`.
      BackgroundConstraintLayout clSelfieHintParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      SubTitleTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelfieHintBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clSelfieHintParentLayout, ivMain, tvSubTitle, tvTitle);
    }
    // `id` is the lookup that returned null. For example, with `ivMain` absent, its name is
    // reported and the subtitle and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
