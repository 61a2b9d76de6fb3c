/*
 * Binds the fragment_ip_country_restricted layout into typed fields: two icon buttons, an image,
 * two text views and the root. inflate builds the tree and delegates to bind, which checks the
 * children one by one in declaration order and throws on the first missing id. The root is exposed
 * twice, privately as rootView for getRoot and publicly as the root field, and both hold the same
 * object.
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

public final class FragmentIpCountryRestrictedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnClose;

  @NonNull
  public final MetamapIconButton btnSkip;

  @NonNull
  public final ImageView ivErrorImage;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking up an id, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentIpCountryRestrictedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnClose, @NonNull MetamapIconButton btnSkip,
      @NonNull ImageView ivErrorImage, @NonNull ConstraintLayout root, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.ivErrorImage = ivErrorImage;
    this.root = root;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpCountryRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpCountryRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to produce layout params but does not attach
    // the view; the addView below does that. Passing attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_ip_country_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpCountryRestrictedBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported as missing.
    int id;
    // A break leaves this labeled block and skips the return, so the constructor runs only after
    // every check has passed.
    missingId: {
      id = R.id.btnClose;
      MetamapIconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MetamapIconButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as the root field. A root of
      // another type throws ClassCastException here, before the two text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIpCountryRestrictedBinding((ConstraintLayout) rootView, btnClose, btnSkip,
          ivErrorImage, root, tvSubTitle, tvTitle);
    }
    // Turns the id into its resource name, e.g. "<package>:id/btnSkip" when btnSkip is absent, and
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
