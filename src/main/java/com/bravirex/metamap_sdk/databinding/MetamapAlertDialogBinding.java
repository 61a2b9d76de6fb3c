/*
 * Binds the metamap_alert_dialog layout, whose BackgroundLinearLayout root holds a title, a
 * description, a close icon and a skip/submit button. inflate always finishes through bind, which
 * checks each required child and either returns a complete instance or throws naming the first
 * view it could not find. The instance only carries these references and keeps no other state.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundLinearLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapAlertDialogBinding implements ViewBinding {
  @NonNull
  private final BackgroundLinearLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final TintedImageView ivClose;

  /**
   * The root view itself, the same object returned by getRoot, stored under the layout's name for
   * it.
   */
  @NonNull
  public final BackgroundLinearLayout llAlertDialogParentLayout;

  @NonNull
  public final SubTitleTextView tvTextDescription;

  @NonNull
  public final TitleTextView tvTextTitle;

  private MetamapAlertDialogBinding(@NonNull BackgroundLinearLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull TintedImageView ivClose,
      @NonNull BackgroundLinearLayout llAlertDialogParentLayout,
      @NonNull SubTitleTextView tvTextDescription, @NonNull TitleTextView tvTextTitle) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.ivClose = ivClose;
    this.llAlertDialogParentLayout = llAlertDialogParentLayout;
    this.tvTextDescription = tvTextDescription;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public BackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout parameters, and
    // attaching is done separately; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.metamap_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets the code after this block report which view was missing;
    // the first failure, in field order, wins.
    missingId: {
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TintedImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here,
      // after the close icon and button have been found.
      BackgroundLinearLayout llAlertDialogParentLayout = (BackgroundLinearLayout) rootView;

      id = R.id.tvTextDescription;
      SubTitleTextView tvTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescription == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TitleTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new MetamapAlertDialogBinding((BackgroundLinearLayout) rootView, btnSkipSubmit, ivClose,
          llAlertDialogParentLayout, tvTextDescription, tvTextTitle);
    }
    // Builds the message from the resource name of id, the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
