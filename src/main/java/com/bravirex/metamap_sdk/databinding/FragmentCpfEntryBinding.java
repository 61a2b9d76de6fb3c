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
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * A view binding class for the layout file R.layout.fragment_cpf_entry
 */
public final class FragmentCpfEntryBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind only ever stores a ConstraintLayout here, and getRoot
   * returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnSkipSubmit, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  /**
   * The view with the ID etCpf, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final CpfEditText etCpf;

  /**
   * The view with the ID ivCard, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final ImageView ivCard;

  /**
   * The view with the ID tvDescription, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The view with the ID tvTitle, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID tvTitleCountry, found in the R.layout.fragment_cpf_entry layout file.
   */
  @NonNull
  public final TextView tvTitleCountry;

  private FragmentCpfEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull CpfEditText etCpf,
      @NonNull ImageView ivCard, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCountry) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.etCpf = etCpf;
    this.ivCard = ivCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this fragment.
   */
  @NonNull
  public static FragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // so a caller who adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this fragment.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param parent The parent that this fragment's UI should be attached to.
   * The fragment should not add the view itself, but this can be used to generate
   * the LayoutParams of the view.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent view. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   */
  @NonNull
  public static FragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, inflate would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_cpf_entry, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of <code>FragmentCpfEntryBinding</code>.
   *
   * @param rootView The root view of the inflated layout. Pass it to
   * {@link ViewBindings#findChildViewById(View, int) findViewById} to bind each view.
   * @return A new instance of {@code FragmentCpfEntryBinding} with the given {@code View}.
   * @throws NullPointerException if a required view is missing from {@code rootView}.
   */
  @NonNull
  public static FragmentCpfEntryBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Any lookup returning null leaves this block and reaches the throw below. The order of the
    // lookups decides which missing ID is reported.
    missingId: {
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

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
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      // The three TextViews share a type, so swapping two arguments would still compile. Keep the
      // order matching the constructor.
      return new FragmentCpfEntryBinding((ConstraintLayout) rootView, btnSkipSubmit, etCpf, ivCard,
          tvDescription, tvTitle, tvTitleCountry);
    }
    // Gives a name of the form package:id/etCpf, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
