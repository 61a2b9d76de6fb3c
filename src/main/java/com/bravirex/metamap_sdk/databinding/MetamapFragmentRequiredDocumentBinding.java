/*
 * Binds the metamap_fragment_required_document layout: a root layout, a primary button, a titled
 * list area with a RecyclerView and a confirm hint. inflate builds the tree and passes its root to
 * bind. bind checks five child ids in order and either returns a binding whose public fields are
 * final, or throws with the resource name of the first missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentRequiredDocumentBinding implements ViewBinding {
  /**
   * Same object as clRequiredDocParentLayout; bind casts the root once for each.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout clRequiredDocParentLayout;

  @NonNull
  public final FrameLayout flDocListParentContainer;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SubTitleTextView tvConfirmHint;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Reached only through bind, so every argument has already passed its null check.
   */
  private MetamapFragmentRequiredDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clRequiredDocParentLayout,
      @NonNull FrameLayout flDocListParentContainer, @NonNull RecyclerView rvRecycler,
      @NonNull SubTitleTextView tvConfirmHint, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clRequiredDocParentLayout = clRequiredDocParentLayout;
    this.flDocListParentContainer = flDocListParentContainer;
    this.rvRecycler = rvRecycler;
    this.tvConfirmHint = tvConfirmHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      // The primary button is checked first; if it is missing, the message names it even when
      // other views are missing too.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; a root of another type throws ClassCastException once the
      // button is found.
      BackgroundConstraintLayout clRequiredDocParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.flDocListParentContainer;
      FrameLayout flDocListParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDocListParentContainer == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tvConfirmHint;
      SubTitleTextView tvConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new MetamapFragmentRequiredDocumentBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clRequiredDocParentLayout, flDocListParentContainer, rvRecycler,
          tvConfirmHint, tvTitle);
    }
    // id holds the last id tried, which is the one that failed, and is turned into its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
