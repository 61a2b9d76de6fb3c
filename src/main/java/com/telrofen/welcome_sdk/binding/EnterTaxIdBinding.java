/*
 * Inflates the tax id entry layout and binds its continue button, tax id field and title. inflate
 * passes the unattached tree to bind, which checks the three ids in order and throws a
 * NullPointerException naming the first missing one. Otherwise getRoot() returns the inflated
 * ConstraintLayout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class EnterTaxIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton continueButton;

    @NonNull
    public final IncodeEditText taxIdEditText;

    @NonNull
    private IncodeTextView titleText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static EnterTaxIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to a container; a null
        // parent is allowed.
        return bind(inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false));
    }

    @NonNull
    private static EnterTaxIdBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the failure message can name the view that was
        // not found.
        int id = R.id.btnContinue;
        IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.editTextTaxId;
            IncodeEditText taxIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (taxIdEditText != null) {
                id = R.id.tvTitle;
                IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new EnterTaxIdBinding((ConstraintLayout) rootView, continueButton, taxIdEditText, titleText);
                }
            }
        }

        // getResourceName turns the numeric id into its resource name, so a missing title yields a
        // message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    private EnterTaxIdBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton continueButton,
            @NonNull IncodeEditText taxIdEditText,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.taxIdEditText = taxIdEditText;
        this.titleText = titleText;
    }
}
