/*
 * Wraps the document-hint screen's inflated view tree so callers reach each child view through a
 * typed field instead of repeated lookups. Callers start from one of the two inflate methods,
 * which inflate the layout, optionally attach it to a parent, and hand the root to bind. bind
 * resolves every required child by id, stops at the first one it cannot find, and only when all
 * are found calls the private constructor that fills the fields. The binding keeps references to
 * views that belong to the inflated hierarchy, and getRoot hands back the same root object that
 * bind received.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Instances exist only as the result of bind, so every field is set once and none is null while
 * the binding lives.
 */
public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts it, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Not looked up by id: bind sets this to the root itself, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final BackgroundConstraintLayout clDocHintParentLayout;

  @NonNull
  public final ImageView ivDocumentImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentStartImage;

  @NonNull
  public final ProgressBarLayout pbProgressPhoto;

  @NonNull
  public final ProgressBar pbProgressUpload;

  @NonNull
  public final SubTitleTextView tvDescDocumentHint;

  @NonNull
  public final BodyTextView tvDocSide;

  @NonNull
  public final SubTitleTextView tvTitleCountryDocumentHint;

  @NonNull
  public final TitleTextView tvTitleDocumentHint;

  @NonNull
  public final UnderlineTextView utvOmit;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private so that no binding can be built with missing views; bind calls it only after every
   * lookup has returned a view.
   */
  private MetamapFragmentDocumentHintBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull BackgroundConstraintLayout clDocHintParentLayout, @NonNull ImageView ivDocumentImage,
      @NonNull TintedImageView ivTwoSidedDocumentEndImage,
      @NonNull TintedImageView ivTwoSidedDocumentMiddleImage,
      @NonNull TintedImageView ivTwoSidedDocumentStartImage,
      @NonNull ProgressBarLayout pbProgressPhoto, @NonNull ProgressBar pbProgressUpload,
      @NonNull SubTitleTextView tvDescDocumentHint, @NonNull BodyTextView tvDocSide,
      @NonNull SubTitleTextView tvTitleCountryDocumentHint,
      @NonNull TitleTextView tvTitleDocumentHint, @NonNull UnderlineTextView utvOmit,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clDocHintParentLayout = clDocHintParentLayout;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.utvOmit = utvOmit;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent, so the root gets
   * no layout params from one and stays detached.
   */
  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to build the root's layout params, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.metamap_fragment_document_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id; on success returns a full binding,
   * otherwise throws a NullPointerException naming the first id not found.
   */
  @NonNull
  public static MetamapFragmentDocumentHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it runs, so when a lookup returns null and the break leaves this
    // block, id still holds that missing id for the message built after the block.
    missingId: {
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

      // Taken from the root with a cast instead of a lookup, because the child search does not
      // include the root view itself.
      BackgroundConstraintLayout clDocHintParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentEndImage;
      TintedImageView ivTwoSidedDocumentEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      TintedImageView ivTwoSidedDocumentMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      TintedImageView ivTwoSidedDocumentStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.pbProgressPhoto;
      ProgressBarLayout pbProgressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      ProgressBar pbProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      SubTitleTextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      BodyTextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      SubTitleTextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TitleTextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.utvOmit;
      UnderlineTextView utvOmit = ViewBindings.findChildViewById(rootView, id);
      if (utvOmit == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the order of the checks decides
      // which id is reported, so if both utvOmit and utvSkip were absent the message would name
      // utvOmit.
      return new MetamapFragmentDocumentHintBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, btnActionSecondary, clDocHintParentLayout, ivDocumentImage,
          ivTwoSidedDocumentEndImage, ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentStartImage,
          pbProgressPhoto, pbProgressUpload, tvDescDocumentHint, tvDocSide,
          tvTitleCountryDocumentHint, tvTitleDocumentHint, utvOmit, utvSkip);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
