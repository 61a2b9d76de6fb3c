/*
 * Inflates the global watchlist screen layout and binds its child views into typed fields. inflate
 * creates the tree with no parent and passes its root to bind, which looks up fourteen IDs in a
 * fixed order. The first ID that finds no view aborts binding with an exception naming it, so a
 * caller gets either a complete binding or none. The ConstraintLayout root is taken by cast and
 * exposed through getRoot and getRootLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class GlobalWatchlistActivityBinding implements ViewBinding {
  /**
   * The inflated view itself, cast rather than looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnConfirm;

  /**
   * The four input fields share the IncodeFormItem type, so the compiler cannot tell them apart if
   * constructor arguments are reordered.
   */
  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etSurname;

  /**
   * ConstraintLayout Groups; a Group's visibility is applied to each view it references.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivResult;

  /**
   * layoutForm, progressBar, tvProcessingResultDescription and tvTitle are private and unexposed,
   * yet bind requires each one, so deleting one from the layout makes inflate throw.
   */
  @NonNull
  private LinearLayout layoutForm;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvProcessing;

  @NonNull
  private IncodeTextView tvProcessingResultDescription;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Called only from bind once every view is found; the argument order there must match this
   * parameter order.
   */
  private GlobalWatchlistActivityBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull IncodeButton btnConfirm,
                                         @NonNull IncodeFormItem countrySelector,
                                         @NonNull IncodeFormItem dpDateOfBirth,
                                         @NonNull IncodeFormItem etFirstName,
                                         @NonNull IncodeFormItem etSurname, @NonNull Group groupForm,
                                         @NonNull Group groupProcessing, @NonNull Group groupResult,
                                         @NonNull ImageView ivResult, @NonNull LinearLayout layoutForm,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull IncodeTextView tvProcessing,
                                         @NonNull IncodeTextView tvProcessingResultDescription,
                                         @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etFirstName = etFirstName;
    this.etSurname = etSurname;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.ivResult = ivResult;
    this.layoutForm = layoutForm;
    this.progressBar = progressBar;
    this.tvProcessing = tvProcessing;
    this.tvProcessingResultDescription = tvProcessingResultDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static GlobalWatchlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater);
  }

  @NonNull
  private static GlobalWatchlistActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached, and the layout attributes
    // on the root element are not applied because there is no parent to build them.
    final View root = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);
    return bind(root);
  }

  @NonNull
  private static GlobalWatchlistActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it still holds that lookup's ID.
    int id;
    // Any break skips the return below and continues at the throw; lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(rootView, id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group groupProcessing = ViewBindings.findChildViewById(rootView, id);
      if (groupProcessing == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // A LinearLayout lookup; findChildViewById searches the subtree under the root, so this view
      // is found at any depth.
      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      IncodeTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvProcessingResultDescription;
      IncodeTextView tvProcessingResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingResultDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast fails with ClassCastException
      // unless the layout root is a ConstraintLayout.
      return new GlobalWatchlistActivityBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etFirstName, etSurname, groupForm, groupProcessing,
          groupResult, ivResult, layoutForm, progressBar, tvProcessing,
          tvProcessingResultDescription, tvTitle);
    }
    // With etSurname absent, the first four lookups pass, the fifth breaks, and the message ends
    // with id/etSurname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
