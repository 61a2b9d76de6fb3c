/*
 * Binds the metamap_fragment_select_country layout, exposing its root layout, primary button,
 * image, progress layout, two bordered text views, title and skip text as public final fields.
 * inflate builds the tree and forwards its root to bind. bind finds seven child views in a fixed
 * order and constructs the binding only if all exist; otherwise it throws, naming the first
 * missing id. The root doubles as clSelectCountryParentLayout, so it must be a
 * BackgroundConstraintLayout.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapFragmentSelectCountryBinding implements ViewBinding {
  /**
   * Shares its object with clSelectCountryParentLayout, since both come from the same cast of the
   * root view.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Taken from the root in bind, not found by id, so it is never named in the missing-view error.
   */
  @NonNull
  public final BackgroundConstraintLayout clSelectCountryParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBarLayout pbProgress;

  @NonNull
  public final BorderedTextView tvCountryName;

  @NonNull
  public final BorderedTextView tvCountryRegion;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MetamapFragmentSelectCountryBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout clSelectCountryParentLayout, @NonNull ImageView ivMain,
      @NonNull ProgressBarLayout pbProgress, @NonNull BorderedTextView tvCountryName,
      @NonNull BorderedTextView tvCountryRegion, @NonNull TitleTextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectCountryParentLayout = clSelectCountryParentLayout;
    this.ivMain = ivMain;
    this.pbProgress = pbProgress;
    this.tvCountryName = tvCountryName;
    this.tvCountryRegion = tvCountryRegion;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Returns the same root that bind received, now typed as BackgroundConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_select_country, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      // Each step records the id before its lookup, so after a break, id always names the view
      // that was not found.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root is cast here after only the button lookup; a root of another type throws
      // ClassCastException, not the missing-view error.
      BackgroundConstraintLayout clSelectCountryParentLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      BorderedTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryRegion;
      BorderedTextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; the root is cast a second time for the
      // rootView argument.
      return new MetamapFragmentSelectCountryBinding((BackgroundConstraintLayout) rootView,
          btnActionPrimary, clSelectCountryParentLayout, ivMain, pbProgress, tvCountryName,
          tvCountryRegion, tvTitle, utvSkip);
    }
    // Maps the failed id to its resource name for the exception message; bind throws rather than
    // returning null for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
