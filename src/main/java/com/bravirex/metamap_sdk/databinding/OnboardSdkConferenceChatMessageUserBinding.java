/*
 * Binds the user chat message row: a ConstraintLayout root holding an avatar, message, date and
 * time text, and a start guideline, all exposed as final fields. It has the same shape as the
 * interviewer message binding, differing only in its layout and guideline. inflate builds the row,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the five ids in order
 * and throws with the readable name of the first missing one.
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

public final class OnboardSdkConferenceChatMessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final IncodeTextView tvDate;

  @NonNull
  public final IncodeTextView tvMessage;

  @NonNull
  public final IncodeTextView tvTime;

  private OnboardSdkConferenceChatMessageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivAvatar, @NonNull IncodeTextView tvDate,
      @NonNull IncodeTextView tvMessage, @NonNull IncodeTextView tvTime) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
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
  public static OnboardSdkConferenceChatMessageUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkConferenceChatMessageUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The row joins parent solely
    // through the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkConferenceChatMessageUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id guideline_start maps to the field guidelineStart. Since it is checked
      // first, a layout that lacks it is reported by this name even if other views are also
      // missing.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      // rootView must be the layout's ConstraintLayout root; binding any other view type throws
      // ClassCastException at this cast.
      return new OnboardSdkConferenceChatMessageUserBinding((ConstraintLayout) rootView,
          guidelineStart, ivAvatar, tvDate, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
