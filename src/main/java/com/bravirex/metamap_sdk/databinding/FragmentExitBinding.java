/*
 * Gives typed access to the views of the fragment_exit layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each required child in a
 * fixed order and stops at the first one that is absent. Every field is final and set once in the
 * private constructor, so an instance either holds all five views or is never created.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class FragmentExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionContinueToVerification;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionContinueToVerification,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionContinueToVerification = btnActionContinueToVerification;
    this.btnActionPrimary = btnActionPrimary;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the returned view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, which means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a failed lookup it still holds that id, which lets the
    // error path name the missing view.
    int id;
    missingId: {
      id = R.id.btnActionContinueToVerification;
      MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinueToVerification == null) {
        break missingId;
      }

      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentExitBinding((ConstraintLayout) rootView, btnActionContinueToVerification,
          btnActionPrimary, ivMain, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing tvTitle
    // produces "Missing required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
