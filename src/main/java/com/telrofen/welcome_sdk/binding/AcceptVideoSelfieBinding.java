/*
 * Inflates the accept-video-selfie layout and holds typed references to its scroll root, accept
 * button, content text and title text. Callers go through inflate, which inflates without a parent
 * and hands the new tree to bind. bind looks up each child by ID in a fixed order, then either
 * builds the holder or throws with the first ID it could not find. From outside, only the accept
 * button and the root can be reached; the two text references are kept private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class AcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton acceptButton;

  @NonNull
  private IncodeTextView contentText;

  @NonNull
  private IncodeTextView titleText;

  private AcceptVideoSelfieBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton acceptButton, @NonNull IncodeTextView contentText,
      @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static AcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static AcceptVideoSelfieBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, unattached, so the
    // root's own layout attributes are not resolved against any container.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false));
  }

  @NonNull
  private static AcceptVideoSelfieBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the absent view. For
    // example, with btnAccept found but tvContent absent, the exception names tvContent and
    // tvTitle is never searched.
    missingId: {
      id = R.id.btnAccept;
      IncodeButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AcceptVideoSelfieBinding((ScrollView) rootView, acceptButton, contentText,
          titleText);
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
