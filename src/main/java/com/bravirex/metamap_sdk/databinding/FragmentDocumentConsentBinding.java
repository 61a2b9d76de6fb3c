package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * A view binding class for the layout file R.layout.fragment_document_consent
 */
public final class FragmentDocumentConsentBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to ConstraintLayout. getRoot returns exactly this
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnActionPrimary, found in the R.layout.fragment_document_consent layout
   * file.
   */
  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * The view with the ID cbUserConsent, found in the R.layout.fragment_document_consent layout
   * file.
   */
  @NonNull
  public final CheckBox cbUserConsent;

  /**
   * The view with the ID progress, found in the R.layout.fragment_document_consent layout file.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The view with the ID tvConsentMessage, found in the R.layout.fragment_document_consent layout
   * file.
   */
  @NonNull
  public final TextView tvConsentMessage;

  /**
   * The view with the ID tvConsentTitle, found in the R.layout.fragment_document_consent layout
   * file.
   */
  @NonNull
  public final TextView tvConsentTitle;

  private FragmentDocumentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox cbUserConsent,
      @NonNull ProgressBar progress, @NonNull TextView tvConsentMessage,
      @NonNull TextView tvConsentTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.cbUserConsent = cbUserConsent;
    this.progress = progress;
    this.tvConsentMessage = tvConsentMessage;
    this.tvConsentTitle = tvConsentTitle;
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
  public static FragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams for the root are not built from its XML layout_
    // attributes.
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
  public static FragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that root is the layout itself, not parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_document_consent, parent, false);
    if (attachToParent) {
      // Only when requested. parent must then be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of <code>FragmentDocumentConsentBinding</code>.
   *
   * @param rootView The root view of the inflated layout. Pass it to
   * {@link ViewBindings#findChildViewById(View, int) findViewById} to bind each view.
   * @return A new instance of {@code FragmentDocumentConsentBinding} with the given {@code View}.
   * @throws NullPointerException if a required view is missing from {@code rootView}.
   */
  @NonNull
  public static FragmentDocumentConsentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a failed lookup is reported by name.
    int id;
    missingId: {
      // Each lookup must succeed in turn. The first null skips the remaining ones and goes to the
      // throw.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.cbUserConsent;
      CheckBox cbUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvConsentMessage;
      TextView tvConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentTitle;
      TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDocumentConsentBinding((ConstraintLayout) rootView, btnActionPrimary,
          cbUserConsent, progress, tvConsentMessage, tvConsentTitle);
    }
    // Gives the full resource name, e.g. package:id/cbUserConsent, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
