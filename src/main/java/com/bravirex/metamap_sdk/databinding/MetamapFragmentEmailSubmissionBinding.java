/*
 * Binds the email submission layout into one object that holds typed references to its edit text,
 * icon button, underlined text view, and its progress, error, label and title views. The inflate
 * overloads build the tree from the layout resource and hand its root to bind, which can also be
 * called alone. bind resolves each child by id before the private constructor runs, so a returned
 * binding never holds a null view. The first absent child stops bind with an exception that names
 * its id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentEmailSubmissionBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  /**
   * Filled by bind with the root view itself, so it and getRoot() return the same instance.
   */
  @NonNull
  public final BackgroundConstraintLayout clEmailSubmissionParentLayout;

  @NonNull
  public final MetamapEditText etEmail;

  @NonNull
  public final ProgressBarLayout pbProgress;

  /**
   * Typed as MetamapIconButton; if the layout element under this id is another class, bind fails
   * with ClassCastException instead of returning.
   */
  @NonNull
  public final MetamapIconButton tvActionPrimary;

  @NonNull
  public final ErrorTextView tvError;

  @NonNull
  public final LabelTextView tvLabelEmail;

  @NonNull
  public final SubTitleTextView tvSubTitle;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private MetamapFragmentEmailSubmissionBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout clEmailSubmissionParentLayout,
      @NonNull MetamapEditText etEmail, @NonNull ProgressBarLayout pbProgress,
      @NonNull MetamapIconButton tvActionPrimary, @NonNull ErrorTextView tvError,
      @NonNull LabelTextView tvLabelEmail, @NonNull SubTitleTextView tvSubTitle,
      @NonNull TitleTextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.clEmailSubmissionParentLayout = clEmailSubmissionParentLayout;
    this.etEmail = etEmail;
    this.pbProgress = pbProgress;
    this.tvActionPrimary = tvActionPrimary;
    this.tvError = tvError;
    this.tvLabelEmail = tvLabelEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.metamap_fragment_email_submission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the id that
    // failed.
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong class fails with
      // ClassCastException before any id is checked.
      BackgroundConstraintLayout clEmailSubmissionParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.etEmail;
      MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvActionPrimary;
      MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrimary == null) {
        break missingId;
      }

      id = R.id.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelEmail;
      LabelTextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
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

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Only reached when all eight child lookups succeeded.
      return new MetamapFragmentEmailSubmissionBinding((BackgroundConstraintLayout) rootView,
          clEmailSubmissionParentLayout, etEmail, pbProgress, tvActionPrimary, tvError, tvLabelEmail,
          tvSubTitle, tvTitle, utvSkip);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. Only the first missing view in the
    // order above is named: if etEmail and utvSkip are both absent, etEmail is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
