/*
 * Binds the interviewer chat message row: a ConstraintLayout root holding an avatar, message, date
 * and time text, and an end guideline, all exposed as final fields. inflate builds the row,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the five views in a
 * fixed order and either builds the binding or throws with the readable name of the first missing
 * id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkConferenceChatMessageInterviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final IncodeTextView tvDate;

  @NonNull
  public final IncodeTextView tvMessage;

  @NonNull
  public final IncodeTextView tvTime;

  private OnboardSdkConferenceChatMessageInterviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull ImageView ivAvatar, @NonNull IncodeTextView tvDate,
      @NonNull IncodeTextView tvMessage, @NonNull IncodeTextView tvTime) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkConferenceChatMessageInterviewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkConferenceChatMessageInterviewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the row. Attaching happens only through the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkConferenceChatMessageInterviewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id guideline_end maps to the field guidelineEnd. The Guideline is looked up
      // like any other view, so a layout without it fails here first.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      IncodeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      IncodeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      IncodeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other view type throws
      // ClassCastException at this cast.
      return new OnboardSdkConferenceChatMessageInterviewerBinding((ConstraintLayout) rootView,
          guidelineEnd, ivAvatar, tvDate, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
