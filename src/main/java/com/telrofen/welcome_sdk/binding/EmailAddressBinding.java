/*
 * Inflates the email address entry layout and binds its continue button, email field, separator
 * and title to typed fields. inflate creates the view tree without attaching it and passes it to
 * bind, which looks up each child by id and either builds the binding or throws. getRoot() and
 * getRootLayout() both return the inflated ConstraintLayout.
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

public final class EmailAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton continueButton;

    @NonNull
    public final IncodeEditText emailEditText;

    /**
     * separator and titleText are private; callers can reach them only through the root view.
     */
    @NonNull
    private View separator;

    @NonNull
    private IncodeTextView titleText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * With attachToRoot false, the new tree is not added to parent; parent only supplies
     * LayoutParams for the root, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static EmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false));
    }

    /**
     * The lookups run in the order continue button, email field, separator, title. id always holds
     * the id being looked up, so a null at any step leaves the failing id for the message. The
     * root is cast to ConstraintLayout, which throws ClassCastException for any other root type.
     */
    @NonNull
    private static EmailAddressBinding bind(@NonNull View rootView) {
        int id = R.id.btnContinue;
        IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.editTextEmailAddress;
            IncodeEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = R.id.tvTitle;
                    IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new EmailAddressBinding((ConstraintLayout) rootView, continueButton, emailEditText, separator, titleText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    private EmailAddressBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton continueButton,
            @NonNull IncodeEditText emailEditText,
            @NonNull View separator,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.emailEditText = emailEditText;
        this.separator = separator;
        this.titleText = titleText;
    }
}
