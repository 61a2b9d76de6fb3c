/*
 * Inflates the signature form layout and binds its seven child views: the clear and done buttons,
 * a progress bar, the signature pad and three text views. The inflate entry point goes through
 * inflateLayout to bind, which looks up each view by ID and builds the binding only if every one
 * is found. The views are exposed as public final fields and the ConstraintLayout root through
 * getRoot.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * if any lookup fails.
 */
public final class SignatureFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncodeButton btnClear;
    @NonNull
    public final IncodeButton btnDone;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final SignatureView signature;
    @NonNull
    public final IncodeTextView tvDescription;
    @NonNull
    public final IncodeTextView tvSignHere;
    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Private, so bind is the only way to create a binding and the non-null guarantee on the
     * fields holds.
     */
    private SignatureFormBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnClear,
            @NonNull IncodeButton btnDone, @NonNull ProgressBar loader, @NonNull SignatureView signature,
            @NonNull IncodeTextView tvDescription, @NonNull IncodeTextView tvSignHere,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.loader = loader;
        this.signature = signature;
        this.tvDescription = tvDescription;
        this.tvSignHere = tvSignHere;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same ConstraintLayout that getRoot returns, typed as ConstraintLayout for
     * callers that need layout-specific methods.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Public entry point, which delegates to inflateLayout and then to bind.
     */
    @NonNull
    public static SignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater);
    }

    @NonNull
    private static SignatureFormBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return bind(inflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false));
    }

    @NonNull
    private static SignatureFormBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so when the chain stops it names the
        // first view that was not found.
        int id = R.id.btnClear;
        IncodeButton btnClear;
        if ((btnClear = (IncodeButton) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.btnDone;
            IncodeButton btnDone;
            if ((btnDone = (IncodeButton) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.loader;
                ProgressBar loader;
                if ((loader = (ProgressBar) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.signature;
                    SignatureView signature;
                    if ((signature = (SignatureView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.tvDescription;
                        IncodeTextView tvDescription;
                        if ((tvDescription = (IncodeTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvSignHere;
                            IncodeTextView tvSignHere;
                            if ((tvSignHere = (IncodeTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.tvTitle;
                                IncodeTextView tvTitle;
                                if ((tvTitle = (IncodeTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    // The cast requires the layout's root element to be a
                                    // ConstraintLayout.
                                    return new SignatureFormBinding((ConstraintLayout) view, btnClear, btnDone,
                                            loader, signature, tvDescription, tvSignHere, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnClear and btnDone are found but loader is not, id is still
        // R.id.loader, and its full resource name is appended to the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Required by ViewBinding and returns the same root as getRootLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return getRootLayout();
    }
}
