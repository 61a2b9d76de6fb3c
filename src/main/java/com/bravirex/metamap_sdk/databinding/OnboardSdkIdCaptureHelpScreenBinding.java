/*
 * Gives typed access to the sixteen views of the ID-capture help screen: three issue backgrounds,
 * two buttons, a frame, three images and seven text views. inflate attaches the layout's views
 * directly to the supplied parent and binds that parent. bind resolves each child by ID in the
 * order shown and stops at the first absent one, throwing an exception that names it. Because
 * construction happens only after all sixteen lookups succeed, callers can use any public field
 * without a null check. The parent passed to inflate stays the root that getRoot reports.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkIdCaptureHelpScreenBinding implements ViewBinding {
  /**
   * Whatever view bind received. It is private and reachable only through getRoot, which returns
   * it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgIssue1;

  @NonNull
  public final View bgIssue2;

  @NonNull
  public final View bgIssue3;

  /**
   * The two IncodeButton fields are resolved right after the three backgrounds. If both are
   * absent, only btnHelpIdCaptureContinue is named in the error, because it is checked first.
   */
  @NonNull
  public final IncodeButton btnHelpIdCaptureContinue;

  @NonNull
  public final IncodeButton btnHelpManualCapture;

  @NonNull
  public final FrameLayout idCaptureHelp;

  @NonNull
  public final ImageView ivIssue1;

  @NonNull
  public final ImageView ivIssue2;

  @NonNull
  public final ImageView ivIssue3;

  @NonNull
  public final IncodeTextView tvCommonIssues;

  @NonNull
  public final IncodeTextView tvIssueHint1;

  @NonNull
  public final IncodeTextView tvIssueHint2;

  @NonNull
  public final IncodeTextView tvIssueHint3;

  @NonNull
  public final IncodeTextView tvIssueTitle1;

  @NonNull
  public final IncodeTextView tvIssueTitle2;

  @NonNull
  public final IncodeTextView tvIssueTitle3;

  /**
   * Private so that no instance can exist with a null field. Only bind calls it, and only at the
   * end of a lookup chain that ended without a break.
   */
  private OnboardSdkIdCaptureHelpScreenBinding(@NonNull View rootView, @NonNull View bgIssue1,
      @NonNull View bgIssue2, @NonNull View bgIssue3, @NonNull IncodeButton btnHelpIdCaptureContinue,
      @NonNull IncodeButton btnHelpManualCapture, @NonNull FrameLayout idCaptureHelp,
      @NonNull ImageView ivIssue1, @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3,
      @NonNull IncodeTextView tvCommonIssues, @NonNull IncodeTextView tvIssueHint1,
      @NonNull IncodeTextView tvIssueHint2, @NonNull IncodeTextView tvIssueHint3,
      @NonNull IncodeTextView tvIssueTitle1, @NonNull IncodeTextView tvIssueTitle2,
      @NonNull IncodeTextView tvIssueTitle3) {
    this.rootView = rootView;
    this.bgIssue1 = bgIssue1;
    this.bgIssue2 = bgIssue2;
    this.bgIssue3 = bgIssue3;
    this.btnHelpIdCaptureContinue = btnHelpIdCaptureContinue;
    this.btnHelpManualCapture = btnHelpManualCapture;
    this.idCaptureHelp = idCaptureHelp;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssueHint1 = tvIssueHint1;
    this.tvIssueHint2 = tvIssueHint2;
    this.tvIssueHint3 = tvIssueHint3;
    this.tvIssueTitle1 = tvIssueTitle1;
    this.tvIssueTitle2 = tvIssueTitle2;
    this.tvIssueTitle3 = tvIssueTitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkIdCaptureHelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the annotation alone does not stop a null at runtime.
    // A null would otherwise reach the inflater and later bind(parent).
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent as part of inflating. The returned view is discarded,
    // because the views to find are now children of parent.
    inflater.inflate(R.layout.onboard_sdk_id_capture_help_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkIdCaptureHelpScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. It is overwritten before each lookup, so on failure
    // it identifies exactly the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with one break,
    // instead of nesting sixteen ifs.
    missingId: {
      // Lookups run from bgIssue1 through tvIssueTitle3. The order matters only for which missing
      // ID gets reported when several are absent.
      id = R.id.bgIssue1;
      View bgIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (bgIssue1 == null) {
        break missingId;
      }

      id = R.id.bgIssue2;
      View bgIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIssue2 == null) {
        break missingId;
      }

      id = R.id.bgIssue3;
      View bgIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIssue3 == null) {
        break missingId;
      }

      id = R.id.btnHelpIdCaptureContinue;
      // findChildViewById is generic over the result type, so the cast to IncodeButton happens at
      // this assignment. A view of another class with this ID throws ClassCastException here, not
      // the missing-view error.
      IncodeButton btnHelpIdCaptureContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpIdCaptureContinue == null) {
        break missingId;
      }

      id = R.id.btnHelpManualCapture;
      IncodeButton btnHelpManualCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpManualCapture == null) {
        break missingId;
      }

      id = R.id.idCaptureHelp;
      FrameLayout idCaptureHelp = ViewBindings.findChildViewById(rootView, id);
      if (idCaptureHelp == null) {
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

      id = R.id.tvCommonIssues;
      IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }

      id = R.id.tvIssueHint1;
      IncodeTextView tvIssueHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueHint1 == null) {
        break missingId;
      }

      id = R.id.tvIssueHint2;
      IncodeTextView tvIssueHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueHint2 == null) {
        break missingId;
      }

      id = R.id.tvIssueHint3;
      IncodeTextView tvIssueHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueHint3 == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle1;
      IncodeTextView tvIssueTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle1 == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle2;
      IncodeTextView tvIssueTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle2 == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle3;
      IncodeTextView tvIssueTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle3 == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null. The argument order must match the
      // constructor's parameter list, since several parameters share a type.
      return new OnboardSdkIdCaptureHelpScreenBinding(rootView, bgIssue1, bgIssue2, bgIssue3,
          btnHelpIdCaptureContinue, btnHelpManualCapture, idCaptureHelp, ivIssue1, ivIssue2,
          ivIssue3, tvCommonIssues, tvIssueHint1, tvIssueHint2, tvIssueHint3, tvIssueTitle1,
          tvIssueTitle2, tvIssueTitle3);
    }
    // Example: if tvIssueHint2 is missing, the loop breaks with id equal to R.id.tvIssueHint2.
    // getResourceName turns that into its full resource name for the message, and tvIssueHint3 and
    // the titles are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
