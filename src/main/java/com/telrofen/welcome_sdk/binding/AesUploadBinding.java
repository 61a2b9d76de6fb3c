/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and gives typed access to
 * the child views of a document upload screen: add and remove labels, a continue button, a
 * contract name label, two dividers, a document icon, a subtitle and a title. bind(View) is the
 * only way to build an instance. It looks up each child by resource id in a fixed order and either
 * returns a fully populated binding or throws. getRoot() then returns the same root view that was
 * passed to bind.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class AesUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncodeTextView aesUploadAddDocTv;
    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout aesUploadConLayout;
    @NonNull
    public final IncodeButton aesUploadContinueBtn;
    @NonNull
    public final IncodeTextView aesUploadContractNameTv;
    /**
     * The dividers, subtitle and title are private, so code outside this class cannot reach them
     * through the binding, even though bind requires each of them to exist.
     */
    @NonNull
    private IncodeDividerView aesUploadDivider1;
    @NonNull
    private IncodeDividerView aesUploadDivider2;
    @NonNull
    public final ImageView aesUploadDocumentIcon;
    @NonNull
    public final IncodeTextView aesUploadRemoveDocTv;
    @NonNull
    private IncodeTextView aesUploadSubtitle;
    @NonNull
    private IncodeTextView aesUploadTitle;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter.
     */
    private AesUploadBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeTextView aesUploadAddDocTv, @NonNull ConstraintLayout aesUploadConLayout, @NonNull IncodeButton aesUploadContinueBtn, @NonNull IncodeTextView aesUploadContractNameTv, @NonNull IncodeDividerView aesUploadDivider1, @NonNull IncodeDividerView aesUploadDivider2, @NonNull ImageView aesUploadDocumentIcon, @NonNull IncodeTextView aesUploadRemoveDocTv, @NonNull IncodeTextView aesUploadSubtitle, @NonNull IncodeTextView aesUploadTitle) {
        this.rootView = rootView;
        this.aesUploadAddDocTv = aesUploadAddDocTv;
        this.aesUploadConLayout = aesUploadConLayout;
        this.aesUploadContinueBtn = aesUploadContinueBtn;
        this.aesUploadContractNameTv = aesUploadContractNameTv;
        this.aesUploadDivider1 = aesUploadDivider1;
        this.aesUploadDivider2 = aesUploadDivider2;
        this.aesUploadDocumentIcon = aesUploadDocumentIcon;
        this.aesUploadRemoveDocTv = aesUploadRemoveDocTv;
        this.aesUploadSubtitle = aesUploadSubtitle;
        this.aesUploadTitle = aesUploadTitle;
    }

    @NonNull
    private ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Satisfies ViewBinding by returning the root layout as a plain View; it is the reference that
     * was given to bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    /**
     * Binds to a view the caller has already inflated; nothing is inflated or attached here. Each
     * lookup runs only if the previous one found its view, so the first missing id ends the chain.
     */
    @NonNull
    public static AesUploadBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the chain breaks it still holds the id
        // that failed, which the exception message then reports.
        int id = R.id.aesUploadAddDocTv;
        // findChildViewById searches the views beneath rootView and yields null when none has the
        // id. A view with the id but of another class makes the cast throw ClassCastException
        // instead of reaching the null check.
        IncodeTextView aesUploadAddDocTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
        if (aesUploadAddDocTv != null) {
            // The root itself is taken as the container layout; if the inflated root is not a
            // ConstraintLayout, this cast throws ClassCastException.
            ConstraintLayout aesUploadConLayout = (ConstraintLayout) rootView;
            id = R.id.aesUploadContinueBtn;
            IncodeButton aesUploadContinueBtn = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
            if (aesUploadContinueBtn != null) {
                id = R.id.aesUploadContractNameTv;
                IncodeTextView aesUploadContractNameTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                if (aesUploadContractNameTv != null) {
                    id = R.id.aesUploadDivider1;
                    IncodeDividerView aesUploadDivider1 = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
                    if (aesUploadDivider1 != null) {
                        id = R.id.aesUploadDivider2;
                        IncodeDividerView aesUploadDivider2 = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
                        if (aesUploadDivider2 != null) {
                            id = R.id.aesUploadDocumentIcon;
                            ImageView aesUploadDocumentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (aesUploadDocumentIcon != null) {
                                id = R.id.aesUploadRemoveDocTv;
                                IncodeTextView aesUploadRemoveDocTv = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (aesUploadRemoveDocTv != null) {
                                    id = R.id.aesUploadSubtitle;
                                    IncodeTextView aesUploadSubtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (aesUploadSubtitle != null) {
                                        id = R.id.aesUploadTitle;
                                        IncodeTextView aesUploadTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (aesUploadTitle != null) {
                                            return new AesUploadBinding((ConstraintLayout) rootView, aesUploadAddDocTv, aesUploadConLayout, aesUploadContinueBtn, aesUploadContractNameTv, aesUploadDivider1, aesUploadDivider2, aesUploadDocumentIcon, aesUploadRemoveDocTv, aesUploadSubtitle, aesUploadTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a layout lacking
        // aesUploadDivider2 gets here after four lookups succeed, and getResourceName turns the
        // stored id into a name ending in id/aesUploadDivider2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
