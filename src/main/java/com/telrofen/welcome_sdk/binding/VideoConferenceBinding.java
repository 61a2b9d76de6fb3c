/*
 * Inflates the video conference screen and keeps typed references to its controls. These are the
 * chat, hang-up and mute buttons, the interviewerContainer and myContainer frames, the chat
 * fragment container, the loading overlay and several status texts. inflate inflates with no
 * parent and passes the tree to bind, which looks up each child by ID in a fixed order and throws
 * on the first one missing. Only some references are public; the rest, such as the status, hang-on
 * and subtitle texts, are held privately. getRoot delegates to getRootView, so both return the
 * same FrameLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class VideoConferenceBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the inflated tree; it is named root rather than rootView, and
   * contentContainer points to this same object.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageButton hangUpButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  private FrameLayout chatFragmentContainer;

  @NonNull
  private FrameLayout contentContainer;

  @NonNull
  private IncodeTextView hangOnText;

  @NonNull
  private IncodeTextView interviewStatusText;

  @NonNull
  public final FrameLayout interviewerContainer;

  @NonNull
  public final IncodeTextView interviewerName;

  @NonNull
  public final ImageView loaderIcon;

  @NonNull
  private FrameLayout loaderCircle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout myContainer;

  @NonNull
  private IncodeTextView subtitleText;

  @NonNull
  public final IncodeTextView unreadChatMessagesText;

  private VideoConferenceBinding(@NonNull FrameLayout root, @NonNull ImageButton chatButton,
      @NonNull ImageButton hangUpButton, @NonNull ImageButton muteButton,
      @NonNull FrameLayout chatFragmentContainer, @NonNull FrameLayout contentContainer,
      @NonNull IncodeTextView hangOnText, @NonNull IncodeTextView interviewStatusText,
      @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
      @NonNull ImageView loaderIcon, @NonNull FrameLayout loaderCircle,
      @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
      @NonNull IncodeTextView subtitleText, @NonNull IncodeTextView unreadChatMessagesText) {
    this.root = root;
    this.chatButton = chatButton;
    this.hangUpButton = hangUpButton;
    this.muteButton = muteButton;
    this.chatFragmentContainer = chatFragmentContainer;
    this.contentContainer = contentContainer;
    this.hangOnText = hangOnText;
    this.interviewStatusText = interviewStatusText;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.loaderIcon = loaderIcon;
    this.loaderCircle = loaderCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitleText = subtitleText;
    this.unreadChatMessagesText = unreadChatMessagesText;
  }

  @NonNull
  public final FrameLayout getRootView() {
    return root;
  }

  @NonNull
  public static VideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static VideoConferenceBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the layout's root
    // unattached, and its root layout attributes are not applied against any container.
    return bind(inflater.inflate(R.layout.onboard_sdk_video_conference, null, false));
  }

  @NonNull
  private static VideoConferenceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under lookup through all fourteen searches. For example, if every view up
    // to interviewStatus is found but interviewerContainer is not, the exception names
    // interviewerContainer and the remaining IDs are skipped.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById returns a generic type, so each result is cast on assignment with no
      // instanceof test. A view found under one of these IDs but of a different type fails with a
      // ClassCastException rather than the missing-view message.
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.container_chat_fragment;
      FrameLayout chatFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      // contentContainer is not searched for by ID; it is the root cast to FrameLayout, so it can
      // never trigger the missing-view exception. A root of another type fails here with a
      // ClassCastException.
      FrameLayout contentContainer = (FrameLayout) rootView;

      id = R.id.hang_on;
      IncodeTextView hangOnText = ViewBindings.findChildViewById(rootView, id);
      if (hangOnText == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (interviewStatusText == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = ViewBindings.findChildViewById(rootView, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView loaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (loaderIcon == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderCircle = ViewBindings.findChildViewById(rootView, id);
      if (loaderCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // loading_layout must be a ConstraintLayout in the layout. Any other view type under that ID
      // fails at this assignment even though the lookup itself succeeded.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView unreadChatMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatMessagesText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and root and contentContainer
      // receive the same FrameLayout.
      return new VideoConferenceBinding((FrameLayout) rootView, chatButton, hangUpButton, muteButton,
          chatFragmentContainer, contentContainer, hangOnText, interviewStatusText,
          interviewerContainer, interviewerName, loaderIcon, loaderCircle, loadingLayout,
          myContainer, subtitleText, unreadChatMessagesText);
    }
    // getResourceName turns the integer ID into its full package:type/entry form, so the message
    // names the view as it is written in the layout, for example ending in id/btnMute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
