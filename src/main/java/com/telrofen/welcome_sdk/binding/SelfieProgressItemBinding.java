/*
 * Inflates one progress item for the video-selfie screen, taking an optional parent for layout
 * parameters without attaching to it. bind finds the progress-bar image and the item icon by ID.
 * The item container is not looked up at all but is the root itself, so only two IDs can cause the
 * missing-view exception.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.bravirex.metamap_sdk.R;

public final class SelfieProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView progressBar;

  @NonNull
  public final IncodeImageView progressItemIcon;

  @NonNull
  private ConstraintLayout itemContainer;

  private SelfieProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView progressBar, @NonNull IncodeImageView progressItemIcon,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressItemIcon = progressItemIcon;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelfieProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return bind(inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false));
  }

  @NonNull
  private static SelfieProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivVsProgressBar is checked before ivVsProgressItemIcon, so it is the one named when both
      // are absent.
      id = R.id.ivVsProgressBar;
      IncodeImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivVsProgressItemIcon;
      IncodeImageView progressItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressItemIcon == null) {
        break missingId;
      }

      // itemContainer and the root end up as one ConstraintLayout object, so changes made through
      // either reference affect the same view. If the top element is not a ConstraintLayout, this
      // cast throws a ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new SelfieProgressItemBinding((ConstraintLayout) rootView, progressBar,
          progressItemIcon, itemContainer);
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
