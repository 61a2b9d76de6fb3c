/*
 * Inflates one tutorial layout and binds its four required child views to a holder. inflate
 * inflates the layout with no parent, and bind looks up each id in order, calling the private
 * constructor only when all were found. If any is missing, bind throws NullPointerException naming
 * the first missing id, and no holder is returned.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Instances come only from inflate; each one owns the views of a single freshly inflated tree.
 */
public final class TutorialDocumentScanBinding implements ViewBinding {

    /**
     * Root of the inflated tree; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView titleText;

    /**
     * Private; bind is its only caller and passes only views it has already checked for null.
     */
    private TutorialDocumentScanBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage,
            @NonNull ImageView ivLogoTop, @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TutorialDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent; the caller must attach getRoot() before it can be
        // shown.
        return inflateInternal(inflater);
    }

    @NonNull
    private static TutorialDocumentScanBinding inflateInternal(@NonNull LayoutInflater inflater) {
        // A null parent means the root element gets no generated layout parameters, so its final
        // size depends on where the caller adds it.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        return bind(root);
    }

    @NonNull
    private static TutorialDocumentScanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks stop at the first missing view; on a break, id still holds that view's id for the
        // message after the block.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // ConstraintLayout raises ClassCastException here.
            return new TutorialDocumentScanBinding((ConstraintLayout) rootView, btnContinue, ivImage,
            ivLogoTop, titleText);
        }
        // getResourceName gives the id's package:type/entry name, which makes the error name the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
