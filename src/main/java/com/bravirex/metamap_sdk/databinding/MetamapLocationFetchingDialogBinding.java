/*
 * Binds the location-fetching dialog layout, a BackgroundCardView holding an image, a
 * ProgressBarLayout and a TitleTextView, to typed fields. inflate creates the layout and binds its
 * root, and bind can also wrap an existing view of that layout. The three children are required
 * and are looked up in field order. The first one missing ends binding with a NullPointerException
 * naming its resource ID.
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
import com.bravirex.sdk_components.widget.appearance.BackgroundCardView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapLocationFetchingDialogBinding implements ViewBinding {
  @NonNull
  private final BackgroundCardView rootView;

  @NonNull
  public final ImageView ivLocationFetch;

  @NonNull
  public final ProgressBarLayout pbLoading;

  @NonNull
  public final TitleTextView tvTextTitle;

  private MetamapLocationFetchingDialogBinding(@NonNull BackgroundCardView rootView,
      @NonNull ImageView ivLocationFetch, @NonNull ProgressBarLayout pbLoading,
      @NonNull TitleTextView tvTextTitle) {
    this.rootView = rootView;
    this.ivLocationFetch = ivLocationFetch;
    this.pbLoading = pbLoading;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public BackgroundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so the binding's root is the card itself, and it joins the
    // parent afterwards only when asked. The parent still provides layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_location_fetching_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a break leaves the block the error path can name the
    // view that failed.
    missingId: {
      id = R.id.ivLocationFetch;
      ImageView ivLocationFetch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationFetch == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBarLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TitleTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass. A root that is not a
      // BackgroundCardView therefore throws ClassCastException instead of the missing-view error.
      return new MetamapLocationFetchingDialogBinding((BackgroundCardView) rootView,
          ivLocationFetch, pbLoading, tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
