/*
 * Inflates one tutorial layout and binds its six child views to a holder, all of them required.
 * inflate inflates the layout with no parent and passes the root to bind, which looks up each id
 * in order and calls the private constructor only when all were found. Otherwise bind throws
 * NullPointerException naming the first missing id, and no holder is returned.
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

/**
 * Built only through inflate; every call creates a new view tree and a holder for that tree alone.
 */
public final class TutorialBackBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final IncodeLottieAnimationView lottieAnimationView;

    @NonNull
    private IncodeTextView subtitle1Text;

    @NonNull
    private IncodeTextView subtitle2Text;

    @NonNull
    public final IncodeTextView titleText;

    /**
     * Private; bind is its only caller and passes views it has already checked for null, with the
     * root cast to ConstraintLayout.
     */
    private TutorialBackBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView,
            @NonNull IncodeTextView subtitle1Text, @NonNull IncodeTextView subtitle2Text,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitle1Text = subtitle1Text;
        this.subtitle2Text = subtitle2Text;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Same object as getRootLayout, typed as View for the ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is not attached to any parent; the caller must add getRoot() to the
        // screen.
        return inflateInternal(inflater);
    }

    @NonNull
    private static TutorialBackBinding inflateInternal(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means no layout parameters are generated for the root, so
        // the container it is later added to sets its size.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
        return bind(root);
    }

    @NonNull
    private static TutorialBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The first failed check leaves the block, so views after it are not searched and id keeps
        // the failing one.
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
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.tvSubtitle1;
            IncodeTextView subtitle1Text = ViewBindings.findChildViewById(rootView, id);
            if (subtitle1Text == null) {
                break missingId;
            }

            id = R.id.tvSubtitle2;
            IncodeTextView subtitle2Text = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2Text == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Unlike SelfieCircleCameraBinding2, the root is cast only here, after every lookup
            // has succeeded; a missing view therefore yields NullPointerException before a wrong
            // root type could yield ClassCastException.
            return new TutorialBackBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
            lottieAnimationView, subtitle1Text, subtitle2Text, titleText);
        }
        // Converts the numeric id into its package:type/entry name so the message identifies the
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
