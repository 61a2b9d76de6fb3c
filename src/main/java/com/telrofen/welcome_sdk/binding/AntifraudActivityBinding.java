/*
 * Inflates the antifraud activity layout and wraps its constraint-layout root, which callers get
 * back through getRootView or getRoot. bind fetches the loader and the title by ID before it
 * builds the holder. Both child references stay private, so callers only get the root tree.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class AntifraudActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ProgressBar loader;

  @NonNull
  private IncodeTextView title;

  private AntifraudActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.loader = loader;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AntifraudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater);
  }

  @NonNull
  private static AntifraudActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_antifraud, null, false));
  }

  @NonNull
  private static AntifraudActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one exit path. The first absent ID, with loader
    // checked before tvTitle, is turned into its resource name and thrown as a
    // NullPointerException.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // ends in a ClassCastException rather than the missing-view message.
      return new AntifraudActivityBinding((ConstraintLayout) rootView, loader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
