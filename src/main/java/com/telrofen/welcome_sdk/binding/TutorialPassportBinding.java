/*
 * Inflates one tutorial layout holding a ViewPager, a page indicator, two IncodeButton views, a
 * Guideline and an ImageView, and binds all six as required views. inflate inflates the layout
 * with no parent and passes the root to bind, which checks each id in order and calls the private
 * constructor only when all were found. If one is missing, bind throws NullPointerException naming
 * the first missing id, and no holder is returned.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.bravirex.metamap_sdk.R;

/**
 * Built only through inflate; each call yields a new view tree, so pager state is never shared
 * between holders.
 */
public final class TutorialPassportBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSkip;

    /**
     * A Guideline is only a positioning aid for ConstraintLayout, yet bind treats it as required
     * like any other view.
     */
    @NonNull
    private Guideline buttonsGuideline;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private PageIndicatorView pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is its only caller and passes views already checked for null. btnContinue and
     * btnSkip share a type, so swapping them in the call from bind would still compile.
     */
    private TutorialPassportBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
            @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
            @NonNull PageIndicatorView pageIndicator, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.buttonsGuideline = buttonsGuideline;
        this.ivLogoTop = ivLogoTop;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Same object as getRootLayout, typed as View to meet the ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TutorialPassportBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller must attach getRoot() to the screen.
        return inflateInternal(inflater);
    }

    @NonNull
    private static TutorialPassportBinding inflateInternal(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element gets no generated layout parameters; the container
        // the caller adds it to decides its size.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
        return bind(root);
    }

    @NonNull
    private static TutorialPassportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed check leaves the block with id still set to that view's id, and the later
        // lookups are skipped.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            IncodeButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.buttonsGuideline;
            Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            // The id is pageIndicatorView but the field is pageIndicator; the lookup must keep the
            // id exactly as it appears in the layout.
            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of another type
            // raises ClassCastException here rather than the missing-view error.
            return new TutorialPassportBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
            buttonsGuideline, ivLogoTop, pageIndicator, viewPager);
        }
        // Turns the numeric id into its package:type/entry resource name so the message identifies
        // the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
