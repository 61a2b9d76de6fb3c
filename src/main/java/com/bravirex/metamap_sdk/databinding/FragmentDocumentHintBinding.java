package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

/**
 * A view binding class for the layout file R.layout.fragment_document_hint
 */
public final class FragmentDocumentHintBinding implements ViewBinding {
  /**
   * Holds the inflated layout root. bind only accepts a root it can cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnActionPrimary, found in the R.layout.fragment_document_hint layout
   * file.
   */
  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * The view with the ID btnActionSecondary, found in the R.layout.fragment_document_hint layout
   * file.
   */
  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * The view with the ID ivDocumentImage, found in the R.layout.fragment_document_hint layout file.
   */
  @NonNull
  public final ImageView ivDocumentImage;

  /**
   * The view with the ID progressPhoto, found in the R.layout.fragment_document_hint layout file.
   */
  @NonNull
  public final ProgressBar progressPhoto;

  /**
   * The view with the ID progressUpload, found in the R.layout.fragment_document_hint layout file.
   */
  @NonNull
  public final ProgressBar progressUpload;

  /**
   * The view with the ID tvDescDocumentHint, found in the R.layout.fragment_document_hint layout
   * file.
   */
  @NonNull
  public final TextView tvDescDocumentHint;

  /**
   * The view with the ID tvDocSide, found in the R.layout.fragment_document_hint layout file.
   */
  @NonNull
  public final TextView tvDocSide;

  /**
   * The view with the ID tvTitleCountryDocumentHint, found in the R.layout.fragment_document_hint
   * layout file.
   */
  @NonNull
  public final TextView tvTitleCountryDocumentHint;

  /**
   * The view with the ID tvTitleDocumentHint, found in the R.layout.fragment_document_hint layout
   * file.
   */
  @NonNull
  public final TextView tvTitleDocumentHint;

  /**
   * The view with the ID underlineTvSkip, found in the R.layout.fragment_document_hint layout file.
   */
  @NonNull
  public final UnderlineTextView underlineTvSkip;

  private FragmentDocumentHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull MetamapIconButton btnActionSecondary, @NonNull ImageView ivDocumentImage,
      @NonNull ProgressBar progressPhoto, @NonNull ProgressBar progressUpload,
      @NonNull TextView tvDescDocumentHint, @NonNull TextView tvDocSide,
      @NonNull TextView tvTitleCountryDocumentHint, @NonNull TextView tvTitleDocumentHint,
      @NonNull UnderlineTextView underlineTvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.ivDocumentImage = ivDocumentImage;
    this.progressPhoto = progressPhoto;
    this.progressUpload = progressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.underlineTvSkip = underlineTvSkip;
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
  public static FragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not applied. Callers needing them
    // should pass a parent to the other overload.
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
  public static FragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout's own top view, which
    // bind requires. With attaching, inflate would return parent.
    View root = inflater.inflate(R.layout.fragment_document_hint, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and only when requested. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of <code>FragmentDocumentHintBinding</code>.
   *
   * @param rootView The root view of the inflated layout. Pass it to
   * {@link ViewBindings#findChildViewById(View, int) findViewById} to bind each view.
   * @return A new instance of {@code FragmentDocumentHintBinding} with the given {@code View}.
   * @throws NullPointerException if a required view is missing from {@code rootView}.
   */
  @NonNull
  public static FragmentDocumentHintBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. When the block is left early, it holds the ID that came back
    // null.
    int id;
    // Ten lookups run in field order. The first null stops the rest, so only the earliest missing
    // ID, in this order, is reported.
    missingId: {
      // The primary and secondary buttons share a type and differ only by ID. Each must be looked
      // up with its own ID.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // progressPhoto and progressUpload are both ProgressBars with separate IDs. Exchanging the
      // IDs would still compile but bind each to the other view.
      id = R.id.progressPhoto;
      ProgressBar progressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoto == null) {
        break missingId;
      }

      id = R.id.progressUpload;
      ProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      TextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      TextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      TextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.underlineTvSkip;
      UnderlineTextView underlineTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (underlineTvSkip == null) {
        break missingId;
      }

      // Two MetamapIconButtons, two ProgressBars and three TextViews share types. The argument
      // order must match the constructor exactly, since a swap would still compile. The cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new FragmentDocumentHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, ivDocumentImage, progressPhoto, progressUpload, tvDescDocumentHint,
          tvDocSide, tvTitleCountryDocumentHint, tvTitleDocumentHint, underlineTvSkip);
    }
    // Resolves the failed ID to a name like package:id/underlineTvSkip, so the exception names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
