/*
 * Binds fragment_permission_denial_info, which has one icon button, an image and two text views,
 * into final fields. inflate builds the tree without letting the inflater attach it, adds the root
 * to the parent only when asked, and then calls bind. bind looks up the four children in order and
 * throws on the first one that is absent, naming its id.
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

public final class FragmentPermissionDenialInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPermissionDenialInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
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
  public static FragmentPermissionDenialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionDenialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_permission_denial_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionDenialInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id was not found.
    int id;
    missingId: {
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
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

      // The cast to ConstraintLayout is the last check: a root of another type throws
      // ClassCastException after all four lookups have passed.
      return new FragmentPermissionDenialInfoBinding((ConstraintLayout) rootView, btnPrimaryAction,
          ivMain, tvSubtitle, tvTitle);
    }
    // For example, a missing btnPrimaryAction yields "Missing required view with ID:
    // <package>:id/btnPrimaryAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
