/*
 * Holds direct references to the views of the fragment_por_hint layout: two action buttons, a main
 * image, a title and subtitle, a hint title with four numbered hint texts, and a validity hint row
 * with its text. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a root that is already inflated. bind resolves every required child by id
 * in a fixed order and throws, naming the first id it cannot find, so fields are never null once
 * the instance exists.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class FragmentPorHintBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  @NonNull
  public final TextView firstHintTv;

  @NonNull
  public final TextView fourthHintTv;

  @NonNull
  public final TextView hintTitleTv;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView secondHintTv;

  @NonNull
  public final TextView thirdHintTv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout validityHintLl;

  @NonNull
  public final TextView validityHintTv;

  /**
   * Seven of these arguments are TextViews, several of them next to each other, so swapping two
   * still compiles; the call in bind must keep exactly this order.
   */
  private FragmentPorHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull TextView firstHintTv, @NonNull TextView fourthHintTv, @NonNull TextView hintTitleTv,
      @NonNull ImageView ivMain, @NonNull TextView secondHintTv, @NonNull TextView thirdHintTv,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull LinearLayout validityHintLl,
      @NonNull TextView validityHintTv) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.firstHintTv = firstHintTv;
    this.fourthHintTv = fourthHintTv;
    this.hintTitleTv = hintTitleTv;
    this.ivMain = ivMain;
    this.secondHintTv = secondHintTv;
    this.thirdHintTv = thirdHintTv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.validityHintLl = validityHintLl;
    this.validityHintTv = validityHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and the root is added to parent by hand only when
   * attachToParent is true. That case needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentPorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_por_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView, recording the id being tried before each lookup so
   * the exception can report it.
   */
  @NonNull
  public static FragmentPorHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any failed lookup leaves this labeled block for the throw below; the binding is built only
    // if every lookup succeeds.
    missingId: {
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

      // The resource ids here are snake_case (first_hint_tv) while the fields are camelCase, so
      // renaming a field alone does not change which id it is looked up by.
      id = R.id.first_hint_tv;
      TextView firstHintTv = ViewBindings.findChildViewById(rootView, id);
      if (firstHintTv == null) {
        break missingId;
      }

      // Lookups follow id-name order, so fourth_hint_tv is checked before second_hint_tv. Example:
      // if both are absent, the exception names fourth_hint_tv.
      id = R.id.fourth_hint_tv;
      TextView fourthHintTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthHintTv == null) {
        break missingId;
      }

      id = R.id.hint_title_tv;
      TextView hintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTitleTv == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.second_hint_tv;
      TextView secondHintTv = ViewBindings.findChildViewById(rootView, id);
      if (secondHintTv == null) {
        break missingId;
      }

      id = R.id.third_hint_tv;
      TextView thirdHintTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdHintTv == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // validity_hint_ll and validity_hint_tv are each looked up from rootView on their own, so
      // bind does not require the text view to sit inside the linear layout.
      id = R.id.validity_hint_ll;
      LinearLayout validityHintLl = ViewBindings.findChildViewById(rootView, id);
      if (validityHintLl == null) {
        break missingId;
      }

      id = R.id.validity_hint_tv;
      TextView validityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (validityHintTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentPorHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, firstHintTv, fourthHintTv, hintTitleTv, ivMain, secondHintTv,
          thirdHintTv, tvSubtitle, tvTitle, validityHintLl, validityHintTv);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
