/*
 * Inflates a selfie tutorial screen with an animation, a title, a subtitle, instructions and a
 * continue button, and holds those views in typed fields. inflate goes through inflateAndBind,
 * which inflates with no parent and hands the root to bind. bind looks up eight children in a
 * fixed order. It returns a binding only if all are present, and otherwise throws, naming the
 * first missing id. Six of the child views are public; the top logo and a guideline are held
 * privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class TutorialSelfieBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnContinue;

  /**
   * Public fields are btnContinue, ivAge, lottieAnimationView, tvInstructions, tvSubtitle and
   * tvTitle; these are the views callers can change without walking the tree.
   */
  @NonNull public final ImageView ivAge;

  @NonNull private ImageView ivLogoTop;

  @NonNull public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull private Guideline onboardSdkGuideline4;

  /**
   * Typed as a plain TextView, unlike the title and subtitle, so the layout must use a TextView or
   * a subclass under this id.
   */
  @NonNull public final TextView tvInstructions;

  @NonNull public final IncodeTextView tvSubtitle;

  @NonNull public final IncodeTextView tvTitle;

  private TutorialSelfieBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivAge,
      @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull Guideline onboardSdkGuideline4,
      @NonNull TextView tvInstructions,
      @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAge = ivAge;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardSdkGuideline4 = onboardSdkGuideline4;
    this.tvInstructions = tvInstructions;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TutorialSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndBind(inflater);
  }

  @NonNull
  private static TutorialSelfieBinding inflateAndBind(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the new tree unattached, so the caller must add
    // getRoot() somewhere.
    return bind(inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false));
  }

  @NonNull
  private static TutorialSelfieBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it happens. After a break, it holds the one that
    // returned null.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView =
          ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. An error here reports the
      // resource name onboard_sdk_guideline4, not the field name.
      id = R.id.onboard_sdk_guideline4;
      Guideline onboardSdkGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline4 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      // The lookup is generic, so the declared type decides the cast. A view of another type under
      // this id would fail with ClassCastException rather than the missing-view message.
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all eight children were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new TutorialSelfieBinding(
          (ConstraintLayout) rootView,
          btnContinue,
          ivAge,
          ivLogoTop,
          lottieAnimationView,
          onboardSdkGuideline4,
          tvInstructions,
          tvSubtitle,
          tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
