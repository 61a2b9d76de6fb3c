/*
 * Inflates a paged tutorial screen and holds its views in typed fields. inflate passes through
 * inflateAndBind, which inflates the layout with no parent before bind resolves each child by id.
 * bind returns a binding only when all six children exist, and otherwise throws naming the first
 * absent id in lookup order. Callers work with the two buttons and the pager through public
 * fields; the logo, guideline and page indicator stay private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.bravirex.metamap_sdk.R;

public final class TutorialFrontBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Only btnContinue, btnSkip and viewPager are public, so any code that drives the pages or
   * reacts to the buttons reaches them through these fields.
   */
  @NonNull public final IncodeButton btnContinue;

  @NonNull public final IncodeButton btnSkip;

  @NonNull private Guideline buttonsGuideline;

  @NonNull private ImageView ivLogoTop;

  @NonNull private PageIndicatorView pageIndicatorView;

  @NonNull public final ViewPager viewPager;

  private TutorialFrontBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue,
      @NonNull IncodeButton btnSkip,
      @NonNull Guideline buttonsGuideline,
      @NonNull ImageView ivLogoTop,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndBind(inflater);
  }

  @NonNull
  private static TutorialFrontBinding inflateAndBind(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    // The caller is responsible for attaching getRoot().
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false));
  }

  @NonNull
  private static TutorialFrontBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that failed. If btnContinue is
    // present but btnSkip is absent, the message reports btnSkip.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      IncodeButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // A Guideline counts as a required child like any visible view, so deleting it from the
      // layout makes bind throw.
      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new TutorialFrontBinding(
          (ConstraintLayout) rootView,
          btnContinue,
          btnSkip,
          buttonsGuideline,
          ivLogoTop,
          pageIndicatorView,
          viewPager);
    }
    // getResourceName converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
