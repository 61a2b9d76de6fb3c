/*
 * Binds the CPF entry screen layout to typed fields: a skip/submit button, the CPF input, a card
 * image, three text views and the root layout. inflate builds the view tree from the layout
 * resource and passes it to bind. bind resolves each child by id in a fixed order and builds the
 * instance through the private constructor. If a child is missing, it throws an exception naming
 * the first id it could not find. All fields are final, so an instance keeps pointing at the one
 * view tree it was built from.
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
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentCpfEntryBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final BackgroundConstraintLayout clCPFEntryParentLayout;

  @NonNull
  public final CpfEditText etCpf;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final BodyTextView tvDescription;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final SubTitleTextView tvTitleCountry;

  private MetamapFragmentCpfEntryBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit,
      @NonNull BackgroundConstraintLayout clCPFEntryParentLayout, @NonNull CpfEditText etCpf,
      @NonNull ImageView ivCard, @NonNull BodyTextView tvDescription,
      @NonNull TitleTextView tvTitle, @NonNull SubTitleTextView tvTitleCountry) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.clCPFEntryParentLayout = clCPFEntryParentLayout;
    this.etCpf = etCpf;
    this.ivCard = ivCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching happens
    // in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_cpf_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The first missing id in this order is the one named in the exception. For example, if both
      // etCpf and tvTitle are absent, the message names etCpf, because the search stops there.
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      // Unlike the country-pick binding, this cast comes after the button check. So a root of the
      // wrong type only throws ClassCastException once btnSkipSubmit has been found.
      BackgroundConstraintLayout clCPFEntryParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.etCpf;
      CpfEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      BodyTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      SubTitleTextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      return new MetamapFragmentCpfEntryBinding((BackgroundConstraintLayout) rootView, btnSkipSubmit,
          clCPFEntryParentLayout, etCpf, ivCard, tvDescription, tvTitle, tvTitleCountry);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName turns
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
