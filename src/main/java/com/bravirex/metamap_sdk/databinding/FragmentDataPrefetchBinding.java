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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/**
 * A view binding class for the layout file R.layout.fragment_data_prefetch
 */
public final class FragmentDataPrefetchBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to ConstraintLayout. A root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnActionPrimary, found in the R.layout.fragment_data_prefetch layout
   * file.
   */
  @NonNull
  public final TextView btnActionPrimary;

  /**
   * The view with the ID grpErrorComponent, found in the R.layout.fragment_data_prefetch layout
   * file.
   */
  @NonNull
  public final Group grpErrorComponent;

  /**
   * The view with the ID ivErrorImage, found in the R.layout.fragment_data_prefetch layout file.
   */
  @NonNull
  public final ImageView ivErrorImage;

  /**
   * The view with the ID progress, found in the R.layout.fragment_data_prefetch layout file.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The view with the ID tvErrorMessage, found in the R.layout.fragment_data_prefetch layout file.
   */
  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The view with the ID tvErrorTitle, found in the R.layout.fragment_data_prefetch layout file.
   */
  @NonNull
  public final TextView tvErrorTitle;

  private FragmentDataPrefetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActionPrimary, @NonNull Group grpErrorComponent,
      @NonNull ImageView ivErrorImage, @NonNull ProgressBar progress,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.grpErrorComponent = grpErrorComponent;
    this.ivErrorImage = ivErrorImage;
    this.progress = progress;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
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
  public static FragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are dropped. Use the three-argument
    // form when those must apply.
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
  public static FragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so root stays the inflated layout root. Attaching is done
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.fragment_data_prefetch, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new instance of <code>FragmentDataPrefetchBinding</code>.
   *
   * @param rootView The root view of the inflated layout. Pass it to
   * {@link ViewBindings#findChildViewById(View, int) findViewById} to bind each view.
   * @return A new instance of {@code FragmentDataPrefetchBinding} with the given {@code View}.
   * @throws NullPointerException if a required view is missing from {@code rootView}.
   */
  @NonNull
  public static FragmentDataPrefetchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID that failed when the block is left
    // early.
    int id;
    missingId: {
      // Lookups stop at the first null, so only one missing view is ever reported, even if several
      // are absent.
      id = R.id.btnActionPrimary;
      TextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The Group is found like any other view and must be present, or bind throws. Nothing here
      // checks which views it references.
      id = R.id.grpErrorComponent;
      Group grpErrorComponent = ViewBindings.findChildViewById(rootView, id);
      if (grpErrorComponent == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // btnActionPrimary, tvErrorMessage and tvErrorTitle are all TextViews. A swapped argument
      // would compile but bind the wrong view.
      return new FragmentDataPrefetchBinding((ConstraintLayout) rootView, btnActionPrimary,
          grpErrorComponent, ivErrorImage, progress, tvErrorMessage, tvErrorTitle);
    }
    // Turns the numeric ID into its resource name, such as package:id/progress, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
