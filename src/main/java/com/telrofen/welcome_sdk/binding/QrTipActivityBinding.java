/*
 * Inflates the onboard_sdk_activity_qr_tip layout and keeps typed references to its
 * ConstraintLayout root and five required children: an IncodeButton, an ImageView, an
 * IncodeLottieAnimationView and two IncodeTextViews. inflate goes through inflateWithoutParent,
 * which inflates with no parent, to bind. bind builds the object only when every child is found
 * and otherwise throws a NullPointerException naming the missing id. Callers reach the button
 * through btnContinue and the root through getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class QrTipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  /**
   * subtitle and title share the IncodeTextView type, so swapping them in bind's call would
   * compile yet store each in the other's field.
   */
  private QrTipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivLogoTop, @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
    this.rootLayout = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static QrTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater);
  }

  @NonNull
  private static QrTipActivityBinding inflateWithoutParent(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent returns the layout's unattached root, which the caller must
    // place itself.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false));
  }

  @NonNull
  private static QrTipActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // For example, if only title is missing, the four lookups before it succeed, id is left at
    // R.id.title, and the thrown message names that id.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The typed assignment casts, so a view under this id that is not an
      // IncodeLottieAnimationView throws ClassCastException rather than taking the missing-id
      // path.
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QrTipActivityBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
          lottieAnimationView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }
}
