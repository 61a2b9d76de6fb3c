/*
 * Binds the passport capture error graphics to typed fields: three issue rows, each a background
 * View, an ImageView and an IncodeTextView, plus a common-issues heading and a FrameLayout. Unlike
 * a binding with its own root, inflate adds the layout's views straight into the caller's parent
 * and then binds that parent, so the parent becomes getRoot. bind resolves every view by ID in a
 * fixed order and throws on the first one it cannot find.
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

public final class OnboardSdkPassportCaptureErrorGraphicsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view from this layout.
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
  public final ImageView ivIssue1;

  @NonNull
  public final ImageView ivIssue2;

  @NonNull
  public final ImageView ivIssue3;

  /**
   * Found among rootView's descendants, not taken from the root itself.
   */
  @NonNull
  public final FrameLayout passportCaptureError;

  @NonNull
  public final IncodeTextView tvCommonIssues;

  @NonNull
  public final IncodeTextView tvIssue1;

  @NonNull
  public final IncodeTextView tvIssue2;

  @NonNull
  public final IncodeTextView tvIssue3;

  private OnboardSdkPassportCaptureErrorGraphicsBinding(@NonNull View rootView,
      @NonNull View bgIssue1, @NonNull View bgIssue2, @NonNull View bgIssue3,
      @NonNull ImageView ivIssue1, @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3,
      @NonNull FrameLayout passportCaptureError, @NonNull IncodeTextView tvCommonIssues,
      @NonNull IncodeTextView tvIssue1, @NonNull IncodeTextView tvIssue2,
      @NonNull IncodeTextView tvIssue3) {
    this.rootView = rootView;
    this.bgIssue1 = bgIssue1;
    this.bgIssue2 = bgIssue2;
    this.bgIssue3 = bgIssue3;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.passportCaptureError = passportCaptureError;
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
  public static OnboardSdkPassportCaptureErrorGraphicsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with a named exception
    // instead of inflating with no container to hold the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why parent, not the inflate return value, is passed to bind.
    inflater.inflate(R.layout.onboard_sdk_passport_capture_error_graphics, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardSdkPassportCaptureErrorGraphicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id at the first missing view: if bgIssue1 and
    // bgIssue2 resolve but bgIssue3 does not, the error names bgIssue3 and the later views are
    // never searched.
    missingId: {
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

      id = R.id.passportCaptureError;
      FrameLayout passportCaptureError = ViewBindings.findChildViewById(rootView, id);
      if (passportCaptureError == null) {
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

      return new OnboardSdkPassportCaptureErrorGraphicsBinding(rootView, bgIssue1, bgIssue2, bgIssue3,
          ivIssue1, ivIssue2, ivIssue3, passportCaptureError, tvCommonIssues, tvIssue1, tvIssue2,
          tvIssue3);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
