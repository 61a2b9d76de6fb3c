/*
 * Binds the results-screen layout, whose root is a FrameLayout, to typed view fields. inflate
 * builds it with no parent, and bind looks up fourteen required children in field order. The first
 * absent child stops the search and is named in a NullPointerException, so a returned binding has
 * every field set. Four of these views are held in private fields, so callers reach only the
 * public ones, but the layout must still contain all fourteen.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private and not final, yet bind still requires it and fails without it.
   */
  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnReport;

  /**
   * Private like appBarLayout; callers reach the avatar through ivAvatar and ivAvatarStatus
   * instead.
   */
  @NonNull
  private FrameLayout containerAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatus;

  /**
   * Bound from the id pb_preparing; the field name and the id are spelled differently.
   */
  @NonNull
  private ProgressBar pbPreparing;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * A custom tab layout type. Any view under this id that is not of this class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PersistentIconsTabLayout tabLayout;

  @NonNull
  public final TextViewName tvName;

  /**
   * Bound from the id tv_progress; private, so callers see only progressContainer.
   */
  @NonNull
  private IncodeTextView tvProgress;

  @NonNull
  public final IncodeTextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  private ActivityResultsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnReport,
      @NonNull FrameLayout containerAvatar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
      @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
      @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
      @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.btnReport = btnReport;
    this.containerAvatar = containerAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.pbPreparing = pbPreparing;
    this.progressContainer = progressContainer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached, so placing getRoot() in the screen is left to the caller.
    return inflateDetached(inflater);
  }

  @NonNull
  private static ActivityResultsBinding inflateDetached(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false means the FrameLayout's own layout_
    // attributes apply only once it has a parent.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_results, null, false));
  }

  @NonNull
  private static ActivityResultsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order and each null breaks out to the throw. A view of the wrong class
    // under a matching id fails at its assignment with ClassCastException instead.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReport;
      IncodeButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStatus;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      // The id is snake_case while the local is camelCase; renaming the id in the layout removes
      // R.id.pb_preparing, and this line stops compiling.
      id = R.id.pb_preparing;
      ProgressBar pbPreparing = ViewBindings.findChildViewById(rootView, id);
      if (pbPreparing == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PersistentIconsTabLayout tabLayout = (PersistentIconsTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Snake_case id like pb_preparing; it must match the layout exactly.
      id = R.id.tv_progress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      IncodeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout rather than looked up, so a layout with another root type
      // fails here with ClassCastException.
      return new ActivityResultsBinding((FrameLayout) rootView, appBarLayout, btnDone, btnReport,
          containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus, pbPreparing,
          progressContainer, tabLayout, tvName, tvProgress, tvScore, viewPager);
    }
    // Example: if btnReport is absent, appBarLayout and btnDone are found, id is left at
    // R.id.btnReport, and the message carries that resource name; the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
