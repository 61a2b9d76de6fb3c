/*
 * Holds direct references to the views of the ID-capture error layout, so callers can reach them
 * without repeated lookups. inflate adds the layout's views straight into a caller-supplied
 * parent, and then bind searches that parent for eleven children by ID in a fixed order. bind
 * either returns a fully populated instance or throws, naming the first ID it could not find, so
 * every public field is non-null once an instance exists. getRoot hands back whatever view bind
 * was given, which after inflate is the parent.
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

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkIdCaptureErrorGraphicsBinding implements ViewBinding {
  /**
   * The view passed to bind. For instances made by inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgIssue1;

  @NonNull
  public final View bgIssue2;

  @NonNull
  public final View bgIssue3;

  @NonNull
  public final FrameLayout idCaptureError;

  @NonNull
  public final ImageView ivIssue1;

  @NonNull
  public final ImageView ivIssue2;

  @NonNull
  public final ImageView ivIssue3;

  @NonNull
  public final IncodeTextView tvCommonIssues;

  @NonNull
  public final IncodeTextView tvIssue1;

  @NonNull
  public final IncodeTextView tvIssue2;

  @NonNull
  public final IncodeTextView tvIssue3;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * succeeded.
   */
  private OnboardSdkIdCaptureErrorGraphicsBinding(@NonNull View rootView, @NonNull View bgIssue1,
      @NonNull View bgIssue2, @NonNull View bgIssue3, @NonNull FrameLayout idCaptureError,
      @NonNull ImageView ivIssue1, @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3,
      @NonNull IncodeTextView tvCommonIssues, @NonNull IncodeTextView tvIssue1,
      @NonNull IncodeTextView tvIssue2, @NonNull IncodeTextView tvIssue3) {
    this.rootView = rootView;
    this.bgIssue1 = bgIssue1;
    this.bgIssue2 = bgIssue2;
    this.bgIssue3 = bgIssue3;
    this.idCaptureError = idCaptureError;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkIdCaptureErrorGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once.
    // Its return value is ignored and parent is bound instead, so the lookups cover the parent's
    // whole subtree.
    inflater.inflate(R.layout.onboard_sdk_id_capture_error_graphics, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkIdCaptureErrorGraphicsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the ID that failed and
    // the message below can name it.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants and casts the match to the field's type.
      // A match of the wrong class fails with ClassCastException instead of breaking out.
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

      id = R.id.idCaptureError;
      FrameLayout idCaptureError = ViewBindings.findChildViewById(rootView, id);
      if (idCaptureError == null) {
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

      return new OnboardSdkIdCaptureErrorGraphicsBinding(rootView, bgIssue1, bgIssue2, bgIssue3,
          idCaptureError, ivIssue1, ivIssue2, ivIssue3, tvCommonIssues, tvIssue1, tvIssue2,
          tvIssue3);
    }
    // Reached only through a break. For example, if bgIssue1 is found but bgIssue2 is not, id
    // still equals R.id.bgIssue2, so the message names that resource. Later views are never
    // searched, so only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
