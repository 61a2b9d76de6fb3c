/*
 * Binds the document-scan help screen layout: a continue button, a FrameLayout, four numbered
 * groups of LinearLayout, ImageView and two IncodeTextViews, and a tvCommonIssues text view.
 * inflate adds the layout's views into a required parent and binds that parent, so the parent
 * becomes the root. bind looks up all nineteen children in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first id that
 * failed. Every public field is therefore non-null on any binding that exists.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * A view binding is a class that contains references to the views in a layout XML file. You use an
 * instance of this class to interact with the views declared to your XML layout.
 */
public final class OnboardSdkDocumentScanHelpScreenBinding implements ViewBinding {
  /**
   * Root the children were found under; when made by inflate it is the caller's parent, so it may
   * also contain views that are not part of this layout.
   */
  @NonNull private final View rootView;

  @NonNull public final IncodeButton btnHelpDocumentScanContinue;

  /**
   * Typed as FrameLayout; bind's generic lookup assigns whatever view carries this id to that
   * type, so a layout change to a different view class surfaces as a ClassCastException in bind.
   */
  @NonNull public final FrameLayout documentScanHelp;

  @NonNull public final ImageView ivIssue1;

  @NonNull public final ImageView ivIssue2;

  @NonNull public final ImageView ivIssue3;

  @NonNull public final ImageView ivIssue4;

  /**
   * The layoutIssue, ivIssue, tvIssue and tvDocumentIssueSubtext fields come in sets numbered 1 to
   * 4, each found by its own id; no field links them, so the shared number is the only grouping.
   */
  @NonNull public final LinearLayout layoutIssue1;

  @NonNull public final LinearLayout layoutIssue2;

  @NonNull public final LinearLayout layoutIssue3;

  @NonNull public final LinearLayout layoutIssue4;

  @NonNull public final IncodeTextView tvCommonIssues;

  @NonNull public final IncodeTextView tvDocumentIssueSubtext1;

  @NonNull public final IncodeTextView tvDocumentIssueSubtext2;

  @NonNull public final IncodeTextView tvDocumentIssueSubtext3;

  @NonNull public final IncodeTextView tvDocumentIssueSubtext4;

  @NonNull public final IncodeTextView tvIssue1;

  @NonNull public final IncodeTextView tvIssue2;

  @NonNull public final IncodeTextView tvIssue3;

  @NonNull public final IncodeTextView tvIssue4;

  /**
   * Takes the root plus nineteen views positionally. Neighbouring arguments often share a type,
   * such as the four ImageViews and eight IncodeTextViews, so swapping two of them still compiles
   * and silently binds the wrong view; keep this order matched to the call in bind.
   */
  private OnboardSdkDocumentScanHelpScreenBinding(
      @NonNull View rootView,
      @NonNull IncodeButton btnHelpDocumentScanContinue,
      @NonNull FrameLayout documentScanHelp,
      @NonNull ImageView ivIssue1,
      @NonNull ImageView ivIssue2,
      @NonNull ImageView ivIssue3,
      @NonNull ImageView ivIssue4,
      @NonNull LinearLayout layoutIssue1,
      @NonNull LinearLayout layoutIssue2,
      @NonNull LinearLayout layoutIssue3,
      @NonNull LinearLayout layoutIssue4,
      @NonNull IncodeTextView tvCommonIssues,
      @NonNull IncodeTextView tvDocumentIssueSubtext1,
      @NonNull IncodeTextView tvDocumentIssueSubtext2,
      @NonNull IncodeTextView tvDocumentIssueSubtext3,
      @NonNull IncodeTextView tvDocumentIssueSubtext4,
      @NonNull IncodeTextView tvIssue1,
      @NonNull IncodeTextView tvIssue2,
      @NonNull IncodeTextView tvIssue3,
      @NonNull IncodeTextView tvIssue4) {
    this.rootView = rootView;
    this.btnHelpDocumentScanContinue = btnHelpDocumentScanContinue;
    this.documentScanHelp = documentScanHelp;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.ivIssue4 = ivIssue4;
    this.layoutIssue1 = layoutIssue1;
    this.layoutIssue2 = layoutIssue2;
    this.layoutIssue3 = layoutIssue3;
    this.layoutIssue4 = layoutIssue4;
    this.tvCommonIssues = tvCommonIssues;
    this.tvDocumentIssueSubtext1 = tvDocumentIssueSubtext1;
    this.tvDocumentIssueSubtext2 = tvDocumentIssueSubtext2;
    this.tvDocumentIssueSubtext3 = tvDocumentIssueSubtext3;
    this.tvDocumentIssueSubtext4 = tvDocumentIssueSubtext4;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
    this.tvIssue4 = tvIssue4;
  }

  /**
   * Returns the parent that inflate was given, not a view created by this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDocumentScanHelpScreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout's views can
    // only be added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed, since with a non-null root this two-argument inflate
    // attaches the views and returns that same parent.
    inflater.inflate(R.layout.onboard_sdk_document_scan_help_screen, parent);
    // The lookups below therefore search all of parent's children, not only the ones just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkDocumentScanHelpScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    missingId:
    {
      // Lookups run in field order, and that order decides what is reported when several views are
      // missing. For example, if both ivIssue2 and tvIssue4 are absent, the loop stops at ivIssue2
      // and only that id appears in the message.
      id = R.id.btnHelpDocumentScanContinue;
      IncodeButton btnHelpDocumentScanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpDocumentScanContinue == null) {
        break missingId;
      }

      id = R.id.documentScanHelp;
      FrameLayout documentScanHelp = ViewBindings.findChildViewById(rootView, id);
      if (documentScanHelp == null) {
        break missingId;
      }

      id = R.id.ivIssue1;
      ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }

      id = R.id.ivIssue2;
      ImageView ivIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue2 == null) {
        break missingId;
      }

      id = R.id.ivIssue3;
      ImageView ivIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue3 == null) {
        break missingId;
      }

      id = R.id.ivIssue4;
      ImageView ivIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue4 == null) {
        break missingId;
      }

      id = R.id.layoutIssue1;
      LinearLayout layoutIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssue1 == null) {
        break missingId;
      }

      id = R.id.layoutIssue2;
      LinearLayout layoutIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssue2 == null) {
        break missingId;
      }

      id = R.id.layoutIssue3;
      LinearLayout layoutIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssue3 == null) {
        break missingId;
      }

      id = R.id.layoutIssue4;
      LinearLayout layoutIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssue4 == null) {
        break missingId;
      }

      id = R.id.tvCommonIssues;
      IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }

      id = R.id.tvDocumentIssueSubtext1;
      IncodeTextView tvDocumentIssueSubtext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIssueSubtext1 == null) {
        break missingId;
      }

      id = R.id.tvDocumentIssueSubtext2;
      IncodeTextView tvDocumentIssueSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIssueSubtext2 == null) {
        break missingId;
      }

      id = R.id.tvDocumentIssueSubtext3;
      IncodeTextView tvDocumentIssueSubtext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIssueSubtext3 == null) {
        break missingId;
      }

      id = R.id.tvDocumentIssueSubtext4;
      IncodeTextView tvDocumentIssueSubtext4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIssueSubtext4 == null) {
        break missingId;
      }

      id = R.id.tvIssue1;
      IncodeTextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }

      id = R.id.tvIssue2;
      IncodeTextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }

      id = R.id.tvIssue3;
      IncodeTextView tvIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue3 == null) {
        break missingId;
      }

      id = R.id.tvIssue4;
      IncodeTextView tvIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so each argument passed here is
      // non-null.
      return new OnboardSdkDocumentScanHelpScreenBinding(
          rootView,
          btnHelpDocumentScanContinue,
          documentScanHelp,
          ivIssue1,
          ivIssue2,
          ivIssue3,
          ivIssue4,
          layoutIssue1,
          layoutIssue2,
          layoutIssue3,
          layoutIssue4,
          tvCommonIssues,
          tvDocumentIssueSubtext1,
          tvDocumentIssueSubtext2,
          tvDocumentIssueSubtext3,
          tvDocumentIssueSubtext4,
          tvIssue1,
          tvIssue2,
          tvIssue3,
          tvIssue4);
    }
    // getResourceName gives the package:type/entry form, so a missing tvIssue3 yields a message
    // ending in "id/tvIssue3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
