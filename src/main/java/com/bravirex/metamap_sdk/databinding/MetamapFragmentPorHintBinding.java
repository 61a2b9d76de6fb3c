/*
 * Wraps the view tree of the metamap_fragment_por_hint layout and keeps fourteen of its views in
 * public final fields, so a binding always points at the same views once it is built. inflate
 * builds the tree from the layout resource and hands its root to bind. bind looks up every
 * required child by id in a fixed order and returns the binding only when all are present;
 * otherwise it throws, naming the first missing id. The root view also fills the parent-layout
 * field, so the layout's top element must be a BackgroundConstraintLayout.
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
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.appearance.WarningImageView;
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout;

public final class MetamapFragmentPorHintBinding implements ViewBinding {
  /**
   * Same object as clPORHintParentLayout, because bind casts one root view into both, so getRoot
   * and that field return one instance.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is never reported as
   * missing and can only fail the cast.
   */
  @NonNull
  public final BackgroundConstraintLayout clPORHintParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final WarningImageView ivValidityHintSymbol;

  @NonNull
  public final WarningLinearLayout llValidityHint;

  @NonNull
  public final BodyTextView tvFirstHint;

  @NonNull
  public final BodyTextView tvFourthHint;

  @NonNull
  public final BodyTextView tvHintTitle;

  @NonNull
  public final BodyTextView tvSecondHint;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final BodyTextView tvThirdHint;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final BodyTextView tvValidityHint;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor checks nothing itself.
   */
  private MetamapFragmentPorHintBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull BackgroundConstraintLayout clPORHintParentLayout, @NonNull ImageView ivMain,
      @NonNull WarningImageView ivValidityHintSymbol,
      @NonNull WarningLinearLayout llValidityHint, @NonNull BodyTextView tvFirstHint,
      @NonNull BodyTextView tvFourthHint, @NonNull BodyTextView tvHintTitle,
      @NonNull BodyTextView tvSecondHint, @NonNull SubTitleTextView tvSubtitle,
      @NonNull BodyTextView tvThirdHint, @NonNull TitleTextView tvTitle,
      @NonNull BodyTextView tvValidityHint) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clPORHintParentLayout = clPORHintParentLayout;
    this.ivMain = ivMain;
    this.ivValidityHintSymbol = ivValidityHintSymbol;
    this.llValidityHint = llValidityHint;
    this.tvFirstHint = tvFirstHint;
    this.tvFourthHint = tvFourthHint;
    this.tvHintTitle = tvHintTitle;
    this.tvSecondHint = tvSecondHint;
    this.tvSubtitle = tvSubtitle;
    this.tvThirdHint = tvThirdHint;
    this.tvTitle = tvTitle;
    this.tvValidityHint = tvValidityHint;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the root that inflate or bind received, typed as BackgroundConstraintLayout rather
    // than plain View.
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no parent to build layout
    // params from, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's root. parent, if given, only supplies layout params, and attaching
    // is done by the addView below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.metamap_fragment_por_hint, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPorHintBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below; only a run where
    // every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one checked; for example, with ivMain and tvTitle both absent, the message names
      // ivMain.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // A cast, not a search: a root of any other type throws ClassCastException, but only after
      // both buttons were found.
      BackgroundConstraintLayout clPORHintParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivValidityHintSymbol;
      WarningImageView ivValidityHintSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivValidityHintSymbol == null) {
        break missingId;
      }

      id = R.id.llValidityHint;
      WarningLinearLayout llValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (llValidityHint == null) {
        break missingId;
      }

      id = R.id.tvFirstHint;
      BodyTextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tvFourthHint;
      BodyTextView tvFourthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      BodyTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondHint;
      BodyTextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThirdHint;
      BodyTextView tvThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidityHint;
      BodyTextView tvValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast again for the
      // rootView parameter.
      return new MetamapFragmentPorHintBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, btnActionSecondary, clPORHintParentLayout, ivMain,
          ivValidityHintSymbol, llValidityHint, tvFirstHint, tvFourthHint, tvHintTitle,
          tvSecondHint, tvSubtitle, tvThirdHint, tvTitle, tvValidityHint);
    }
    // Turns the numeric id left by the failed step into its full resource name for the message;
    // the failure is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
