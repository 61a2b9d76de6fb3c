/*
 * Binds the metamap_cpf_edit_text layout: a ConstraintLayout root holding four BorderedEditText
 * fields, et1 to et4, and an error text view. Both inflate methods finish in bind, which checks
 * for each required child in turn and either returns an instance with every field set or throws
 * naming the first one absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;

public final class MetamapCpfEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout's root element exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clCPFEditTextParentLayout;

  @NonNull
  public final BorderedEditText et1;

  @NonNull
  public final BorderedEditText et2;

  @NonNull
  public final BorderedEditText et3;

  @NonNull
  public final BorderedEditText et4;

  @NonNull
  public final ErrorTextView tvTextError;

  private MetamapCpfEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCPFEditTextParentLayout, @NonNull BorderedEditText et1,
      @NonNull BorderedEditText et2, @NonNull BorderedEditText et3, @NonNull BorderedEditText et4,
      @NonNull ErrorTextView tvTextError) {
    this.rootView = rootView;
    this.clCPFEditTextParentLayout = clCPFEditTextParentLayout;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvTextError = tvTextError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that any attaching happens only through the explicit addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.metamap_cpf_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapCpfEditTextBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the five lookups, so a break leaves it naming whichever
    // required view was missing first.
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing view could be reported.
      ConstraintLayout clCPFEditTextParentLayout = (ConstraintLayout) rootView;

      id = R.id.et1;
      BorderedEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      BorderedEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      BorderedEditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      BorderedEditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.tvTextError;
      ErrorTextView tvTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextError == null) {
        break missingId;
      }

      return new MetamapCpfEditTextBinding((ConstraintLayout) rootView, clCPFEditTextParentLayout,
          et1, et2, et3, et4, tvTextError);
    }
    // Converts the numeric ID of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
