/*
 * Binds the age-assurance tutorial layout to typed references for its twelve child views: six
 * images, five custom text views and one plain connector view. Both inflate overloads build the
 * root view and pass it to bind. bind looks up every required child by ID and stops at the first
 * one that is absent, throwing with that view's resource name. A successful bind gives a holder
 * whose fields are all non-null, so callers can use the views without further checks. getRoot
 * returns the inflated layout for the caller to display.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkFragmentTutorialAgeAssuranceBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is also the view given to bind; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIdOne;

  @NonNull
  public final ImageView imgIdThree;

  @NonNull
  public final ImageView imgIdTwo;

  @NonNull
  public final ImageView imgNumberOne;

  @NonNull
  public final ImageView imgNumberThree;

  @NonNull
  public final ImageView imgNumberTwo;

  @NonNull
  public final IncodeTextView tvLabelOne;

  @NonNull
  public final IncodeTextView tvLabelThree;

  @NonNull
  public final IncodeTextView tvLabelTwo;

  @NonNull
  public final IncodeTextView tvSubtitle;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * This field is typed only as View, so a view of any class carrying this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewConnector;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private OnboardSdkFragmentTutorialAgeAssuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIdOne, @NonNull ImageView imgIdThree, @NonNull ImageView imgIdTwo,
      @NonNull ImageView imgNumberOne, @NonNull ImageView imgNumberThree,
      @NonNull ImageView imgNumberTwo, @NonNull IncodeTextView tvLabelOne,
      @NonNull IncodeTextView tvLabelThree, @NonNull IncodeTextView tvLabelTwo,
      @NonNull IncodeTextView tvSubtitle, @NonNull IncodeTextView tvTitle,
      @NonNull View viewConnector) {
    this.rootView = rootView;
    this.imgIdOne = imgIdOne;
    this.imgIdThree = imgIdThree;
    this.imgIdTwo = imgIdTwo;
    this.imgNumberOne = imgNumberOne;
    this.imgNumberThree = imgNumberThree;
    this.imgNumberTwo = imgNumberTwo;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewConnector = viewConnector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentTutorialAgeAssuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialAgeAssuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. Attaching is always left to the
    // next step, so bind receives the layout root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_age_assurance, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSdkFragmentTutorialAgeAssuranceBinding bind(@NonNull View rootView) {


    // Always holds the ID currently being looked up, so after a break it names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, which skips the
    // remaining lookups and the construction.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing. For example, if only tvLabelTwo and viewConnector are absent, the break happens
      // with id set to R.id.tvLabelTwo.
      id = R.id.imgIdOne;
      ImageView imgIdOne = ViewBindings.findChildViewById(rootView, id);
      if (imgIdOne == null) {
        break missingId;
      }

      id = R.id.imgIdThree;
      ImageView imgIdThree = ViewBindings.findChildViewById(rootView, id);
      if (imgIdThree == null) {
        break missingId;
      }

      id = R.id.imgIdTwo;
      ImageView imgIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgIdTwo == null) {
        break missingId;
      }

      id = R.id.imgNumberOne;
      ImageView imgNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberOne == null) {
        break missingId;
      }

      id = R.id.imgNumberThree;
      ImageView imgNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberThree == null) {
        break missingId;
      }

      id = R.id.imgNumberTwo;
      ImageView imgNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberTwo == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      IncodeTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      IncodeTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      IncodeTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewConnector;
      View viewConnector = ViewBindings.findChildViewById(rootView, id);
      if (viewConnector == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new OnboardSdkFragmentTutorialAgeAssuranceBinding((ConstraintLayout) rootView,
          imgIdOne, imgIdThree, imgIdTwo, imgNumberOne, imgNumberThree, imgNumberTwo, tvLabelOne,
          tvLabelThree, tvLabelTwo, tvSubtitle, tvTitle, viewConnector);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout is reported as a NullPointerException ending with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
