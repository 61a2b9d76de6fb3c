/*
 * Wraps the proof-type selection layout in a binding object. inflate creates the views and always
 * ends in bind, which resolves six children under the ConstraintLayout root in a fixed order. The
 * private constructor keeps them in public final fields. A caller therefore either gets every view
 * non-null or gets an exception naming the first one the layout lacks.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class FragmentSelectPorTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final Spinner spinnerProofOfOptionList;

  @NonNull
  public final TextView tvSelectProofOfResidenceOptionHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectPorTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull ImageView ivMain,
      @NonNull Spinner spinnerProofOfOptionList,
      @NonNull TextView tvSelectProofOfResidenceOptionHint, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.ivMain = ivMain;
    this.spinnerProofOfOptionList = spinnerProofOfOptionList;
    this.tvSelectProofOfResidenceOptionHint = tvSelectProofOfResidenceOptionHint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps root equal to the layout's own top view,
    // which bind needs. The view is then added by hand; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_select_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPorTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: button, image, spinner, hint text, subtitle, title. id is
    // overwritten before each search, so a break carries the pending id down to the error. For
    // example, a missing tvSubtitle yields the fixed prefix followed by tvSubtitle's resource
    // name, even if tvTitle is also missing.
    missingId: {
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

      id = R.id.spinnerProofOfOptionList;
      Spinner spinnerProofOfOptionList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProofOfOptionList == null) {
        break missingId;
      }

      id = R.id.tvSelectProofOfResidenceOptionHint;
      TextView tvSelectProofOfResidenceOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProofOfResidenceOptionHint == null) {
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

      // Reached only when all six lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentSelectPorTypeBinding((ConstraintLayout) rootView, btnActionPrimary, ivMain,
          spinnerProofOfOptionList, tvSelectProofOfResidenceOptionHint, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. The unchecked
    // exception stops binding rather than returning a half-filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
