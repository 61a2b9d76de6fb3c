/*
 * Binds the metamap_alert_dialog_gps_needed layout: a BackgroundLinearLayout root with one primary
 * action button and a description text. Inflating always goes through bind, which requires both
 * children and either returns a complete instance or throws naming the missing one.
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

public final class MetamapAlertDialogGpsNeededBinding implements ViewBinding {
  @NonNull
  private final BackgroundLinearLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * The root view itself under the layout's name; identical to what getRoot returns.
   */
  @NonNull
  public final BackgroundLinearLayout llAlertDialogParentLayout;

  @NonNull
  public final SubTitleTextView tvTextDescription;

  private MetamapAlertDialogGpsNeededBinding(@NonNull BackgroundLinearLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundLinearLayout llAlertDialogParentLayout,
      @NonNull SubTitleTextView tvTextDescription) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.llAlertDialogParentLayout = llAlertDialogParentLayout;
    this.tvTextDescription = tvTextDescription;
  }

  @Override
  @NonNull
  public BackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapAlertDialogGpsNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapAlertDialogGpsNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters; the optional attach
    // follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_alert_dialog_gps_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapAlertDialogGpsNeededBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id holding the ID of the missing view for the message
    // below.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Cast from the root; it throws ClassCastException if the root is not a
      // BackgroundLinearLayout, and is only reached after the button lookup succeeds.
      BackgroundLinearLayout llAlertDialogParentLayout = (BackgroundLinearLayout) rootView;

      id = R.id.tvTextDescription;
      SubTitleTextView tvTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescription == null) {
        break missingId;
      }

      return new MetamapAlertDialogGpsNeededBinding((BackgroundLinearLayout) rootView,
          btnActionPrimary, llAlertDialogParentLayout, tvTextDescription);
    }
    // Reports the resource name, not the raw number, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
