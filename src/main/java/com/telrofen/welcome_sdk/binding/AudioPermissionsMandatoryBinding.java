/*
 * Inflates a scrolling screen of numbered instructions with an open-settings button, and keeps its
 * views in typed fields. inflate delegates to inflateAndBind, which inflates the layout with no
 * parent and passes the root to bind. bind checks that every required child exists, one id at a
 * time in a fixed order, and throws on the first one absent. Callers can reach only
 * btnOpenSettings directly and everything else through getRoot. The private fields are filled by
 * bind but nothing shown reads them.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class AudioPermissionsMandatoryBinding implements ViewBinding {

  /**
   * Holds the same object as scrollView, because bind passes the inflated root for both.
   */
  @NonNull private final ScrollView rootView;

  /**
   * The only public field, so it is the only view callers can reach without going through getRoot.
   */
  @NonNull public final IncodeButton btnOpenSettings;

  /**
   * Not a child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull private ScrollView scrollView;

  @NonNull private View horizontalLine1;

  @NonNull private View horizontalLine2;

  @NonNull private View horizontalLine3;

  @NonNull private View horizontalLine4;

  @NonNull private ImageView imgSettings;

  @NonNull private ImageView imgSwitchToggle;

  @NonNull private IncodeTextView tvDisclaimer;

  @NonNull private IncodeTextView tvInstructionsListItem1;

  @NonNull private IncodeTextView tvInstructionsListItem2;

  @NonNull private IncodeTextView tvInstructionsListItem3;

  @NonNull private IncodeTextView tvInstructionsListItem4;

  @NonNull private IncodeTextView tvInstructionsListItem5;

  @NonNull private IncodeTextView tvInstructionsListItemOrderNumber1;

  @NonNull private IncodeTextView tvInstructionsListItemOrderNumber2;

  @NonNull private IncodeTextView tvInstructionsListItemOrderNumber3;

  @NonNull private IncodeTextView tvInstructionsListItemOrderNumber4;

  @NonNull private IncodeTextView tvInstructionsListItemOrderNumber5;

  @NonNull private IncodeTextView tvInstructionsListTitle;

  @NonNull private IncodeTextView tvSubtitle;

  @NonNull private IncodeTextView tvTitle;

  private AudioPermissionsMandatoryBinding(
      @NonNull ScrollView rootView,
      @NonNull IncodeButton btnOpenSettings,
      @NonNull ScrollView scrollView,
      @NonNull View horizontalLine1,
      @NonNull View horizontalLine2,
      @NonNull View horizontalLine3,
      @NonNull View horizontalLine4,
      @NonNull ImageView imgSettings,
      @NonNull ImageView imgSwitchToggle,
      @NonNull IncodeTextView tvDisclaimer,
      @NonNull IncodeTextView tvInstructionsListItem1,
      @NonNull IncodeTextView tvInstructionsListItem2,
      @NonNull IncodeTextView tvInstructionsListItem3,
      @NonNull IncodeTextView tvInstructionsListItem4,
      @NonNull IncodeTextView tvInstructionsListItem5,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber1,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber2,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber3,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber4,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber5,
      @NonNull IncodeTextView tvInstructionsListTitle,
      @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.scrollView = scrollView;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.imgSettings = imgSettings;
    this.imgSwitchToggle = imgSwitchToggle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInstructionsListItem1 = tvInstructionsListItem1;
    this.tvInstructionsListItem2 = tvInstructionsListItem2;
    this.tvInstructionsListItem3 = tvInstructionsListItem3;
    this.tvInstructionsListItem4 = tvInstructionsListItem4;
    this.tvInstructionsListItem5 = tvInstructionsListItem5;
    this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
    this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
    this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
    this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
    this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
    this.tvInstructionsListTitle = tvInstructionsListTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRoot(), but typed as ScrollView so callers can use scroll methods without a
   * cast.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static AudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndBind(inflater);
  }

  @NonNull
  private static AudioPermissionsMandatoryBinding inflateAndBind(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root get no LayoutParams from a
    // container. false means nothing is attached, so the caller must add getRoot() to the window
    // or a view itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false));
  }

  @NonNull
  private static AudioPermissionsMandatoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break out of the labeled block, it tells the code
    // below which view was missing.
    int id;
    missingId: {
      id = R.id.btnOpenSettings;
      IncodeButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // The root is taken as the scroll view directly instead of being looked up, because
      // ViewBindings.findChildViewById searches only below the given view and would never match
      // the root itself. If the layout root is not a ScrollView, this cast throws
      // ClassCastException before any later lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      // The four lines are typed as plain View, so any widget type under these ids is accepted.
      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      View horizontalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgSwitchToggle;
      ImageView imgSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchToggle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      IncodeTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // All five list items are checked before any of their order-number labels. For example, if
      // both tvInstructionsListItem3 and tvInstructionsListItemOrderNumber2 are missing, the break
      // happens at item 3 and the error names item 3.
      id = R.id.tvInstructionsListItem1;
      IncodeTextView tvInstructionsListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem2;
      IncodeTextView tvInstructionsListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem3;
      IncodeTextView tvInstructionsListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem4;
      IncodeTextView tvInstructionsListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem5;
      IncodeTextView tvInstructionsListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem5 == null) {
        break missingId;
      }

      // Each order-number label pairs with the list item of the same index, from 1 to 5. All ten
      // views are required, so removing one row from the layout makes bind throw.
      id = R.id.tvInstructionsListItemOrderNumber1;
      IncodeTextView tvInstructionsListItemOrderNumber1 =
          ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber2;
      IncodeTextView tvInstructionsListItemOrderNumber2 =
          ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber3;
      IncodeTextView tvInstructionsListItemOrderNumber3 =
          ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber4;
      IncodeTextView tvInstructionsListItemOrderNumber4 =
          ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber5;
      IncodeTextView tvInstructionsListItemOrderNumber5 =
          ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber5 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListTitle;
      IncodeTextView tvInstructionsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every one of the 21 looked-up
      // children was found.
      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as scrollView from earlier, so both
      // fields point to one ScrollView.
      return new AudioPermissionsMandatoryBinding(
          (ScrollView) rootView,
          btnOpenSettings,
          scrollView,
          horizontalLine1,
          horizontalLine2,
          horizontalLine3,
          horizontalLine4,
          imgSettings,
          imgSwitchToggle,
          tvDisclaimer,
          tvInstructionsListItem1,
          tvInstructionsListItem2,
          tvInstructionsListItem3,
          tvInstructionsListItem4,
          tvInstructionsListItem5,
          tvInstructionsListItemOrderNumber1,
          tvInstructionsListItemOrderNumber2,
          tvInstructionsListItemOrderNumber3,
          tvInstructionsListItemOrderNumber4,
          tvInstructionsListItemOrderNumber5,
          tvInstructionsListTitle,
          tvSubtitle,
          tvTitle);
    }
    // Reached only by a break. getResourceName turns the int id into a readable "package:id/entry"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and only the first missing id is named,
    // so a layout with several absent views needs repeated runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The ViewBinding contract method. It returns the same object as getRootView but typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
