/*
 * Inflates the video-selfie checks screen and wraps its start button, button container, icon, list
 * of checks, description and title. inflate creates the tree with no parent, and bind resolves the
 * six children by ID, throwing on the first one that is missing. Only the start button and the
 * RecyclerView of checks are public. This holder sets no adapter on the list, so rows appear only
 * once a caller gives it one.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class VideoSelfieChecksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton startButton;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  private IncodeImageView checksIcon;

  @NonNull
  public final RecyclerView checksList;

  @NonNull
  private IncodeTextView description;

  @NonNull
  private IncodeTextView title;

  private VideoSelfieChecksBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton startButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeImageView checksIcon, @NonNull RecyclerView checksList,
      @NonNull IncodeTextView description, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.buttonContainer = buttonContainer;
    this.checksIcon = checksIcon;
    this.checksList = checksList;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static VideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static VideoSelfieChecksBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater returns the detached root and does not resolve its
    // layout attributes against a container.
    return bind(inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false));
  }

  @NonNull
  private static VideoSelfieChecksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnStartVideoSelfie, buttonContainer, ivVsChecks, rvVsChecks,
    // tvVsCheckDescription, tvVsChecksTitle. For example, if only rvVsChecks is absent, the first
    // three lookups succeed and the exception names rvVsChecks.
    missingId: {
      id = R.id.btnStartVideoSelfie;
      IncodeButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ivVsChecks;
      IncodeImageView checksIcon = ViewBindings.findChildViewById(rootView, id);
      if (checksIcon == null) {
        break missingId;
      }

      id = R.id.rvVsChecks;
      // The found view is assigned as a RecyclerView without an instanceof test, so a view of
      // another type under this ID fails here with a ClassCastException.
      RecyclerView checksList = ViewBindings.findChildViewById(rootView, id);
      if (checksList == null) {
        break missingId;
      }

      id = R.id.tvVsCheckDescription;
      IncodeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvVsChecksTitle;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws a ClassCastException only after all six lookups have succeeded.
      return new VideoSelfieChecksBinding((ConstraintLayout) rootView, startButton, buttonContainer,
          checksIcon, checksList, description, title);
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
