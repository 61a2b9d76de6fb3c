/*
 * Holds typed references to the root layout and seven child views of a PDF preview screen. Callers
 * either use inflate, which inflates the layout detached, optionally adds it to a parent and hands
 * the new root to bind, or call bind directly on a view that is already inflated. bind resolves
 * each child by id and returns a fully populated binding or throws, so no field of a returned
 * instance is null.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

@SuppressWarnings("all")
public final class MetamapFragmentPdfPreviewBinding implements ViewBinding {
  /**
   * Typed as the custom root layout; bind casts the given view to this type, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnUpload;

  @NonNull
  public final SubTitleTextView countTextView;

  @NonNull
  public final BackgroundBorderedCardView cvPdfContainer;

  @NonNull
  public final ProgressBarLayout progress;

  @NonNull
  public final SubTitleTextView tvMessage;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private MetamapFragmentPdfPreviewBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnUpload, @NonNull SubTitleTextView countTextView,
      @NonNull BackgroundBorderedCardView cvPdfContainer, @NonNull ProgressBarLayout progress,
      @NonNull SubTitleTextView tvMessage, @NonNull TitleTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.countTextView = countTextView;
    this.cvPdfContainer = cvPdfContainer;
    this.progress = progress;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the inflated root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent; a
    // non-null parent still supplies layout params, and attaching is done separately so that bind
    // receives the root.
    View root = inflater.inflate(R.layout.metamap_fragment_pdf_preview, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPdfPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view;
    // lookups run in field order and only the first missing one is reported, e.g. with both
    // tvTitle and viewPager absent the message names tvTitle.
    missingId: {
      id = R.id.btnUpload;
      MetamapIconButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.countTextView;
      SubTitleTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.cvPdfContainer;
      BackgroundBorderedCardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a missing child is reported
      // before a wrong root type.
      return new MetamapFragmentPdfPreviewBinding((BackgroundConstraintLayout) rootView, btnUpload,
          countTextView, cvPdfContainer, progress, tvMessage, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
