/*
 * Binds the document consent screen: a scrollable consent message with its title, a consent
 * checkbox, a progress bar, a primary action button and the root layout. Either inflate overload
 * loads the layout and calls bind. bind resolves each child by id and builds the instance through
 * the private constructor. If a child is missing, it throws NullPointerException naming the first
 * id it cannot find. Fields are public and final, so callers read the views directly and the set
 * of views stays fixed for the instance's life.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentDocumentConsentBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final CheckBox cbUserConsent;

  @NonNull
  public final BackgroundConstraintLayout clDocumentConsent;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Found by its own id, separately from tvConsentMessage. bind does not check that the text view
   * actually sits inside this scroll view.
   */
  @NonNull
  public final ScrollView svConsentMessage;

  @NonNull
  public final SubTitleTextView tvConsentMessage;

  @NonNull
  public final TitleTextView tvConsentTitle;

  private MetamapFragmentDocumentConsentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox cbUserConsent,
      @NonNull BackgroundConstraintLayout clDocumentConsent, @NonNull ProgressBar pbProgress,
      @NonNull ScrollView svConsentMessage, @NonNull SubTitleTextView tvConsentMessage,
      @NonNull TitleTextView tvConsentTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.cbUserConsent = cbUserConsent;
    this.clDocumentConsent = clDocumentConsent;
    this.pbProgress = pbProgress;
    this.svConsentMessage = svConsentMessage;
    this.tvConsentMessage = tvConsentMessage;
    this.tvConsentTitle = tvConsentTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_document_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. The button is checked first, so if it and
      // cbUserConsent are both missing, the message names btnActionPrimary.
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

      // This cast runs after two lookups, so a wrongly typed root throws ClassCastException only
      // when those two children exist.
      BackgroundConstraintLayout clDocumentConsent = (BackgroundConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svConsentMessage;
      ScrollView svConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (svConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentMessage;
      SubTitleTextView tvConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentTitle;
      TitleTextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentConsentBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, cbUserConsent, clDocumentConsent, pbProgress, svConsentMessage,
          tvConsentMessage, tvConsentTitle);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
