/*
 * Inflates the phone number entry layout and binds its continue button, opt-in check box, phone
 * field, separator and title. inflate creates the tree unattached and passes it to bind. bind
 * looks up the five views by id in that order and builds the binding once all are found; otherwise
 * it throws, naming the missing id. getRoot() returns the inflated root layout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class InputPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton continueButton;

    /**
     * A plain platform CheckBox, unlike the custom controls beside it, so its checked state goes
     * through the standard CheckBox API.
     */
    @NonNull
    public final CheckBox optInCheckBox;

    @NonNull
    public final IncodeEditText phoneEditText;

    /**
     * separator and titleText are private; only the root view gives callers access to them.
     */
    @NonNull
    private View separator;

    @NonNull
    private IncodeTextView titleText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The tree is not attached to parent even when one is given; parent only lets the root's
        // XML layout attributes be applied.
        return bind(inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false));
    }

    @NonNull
    private static InputPhoneNumberBinding bind(@NonNull View rootView) {
        int id = R.id.btnContinue;
        IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            // Reached only if the continue button was found. When the check box is missing, id
            // stays at R.id.checkBoxOptIn for the message.
            id = R.id.checkBoxOptIn;
            CheckBox optInCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (optInCheckBox != null) {
                id = R.id.editTextPhoneNumber;
                IncodeEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
                if (phoneEditText != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        id = R.id.tvTitle;
                        IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // All five views are non-null here. The root cast fails with
                            // ClassCastException if the layout root is another type.
                            return new InputPhoneNumberBinding((ConstraintLayout) rootView, continueButton, optInCheckBox, phoneEditText, separator, titleText);
                        }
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

    private InputPhoneNumberBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton continueButton,
            @NonNull CheckBox optInCheckBox,
            @NonNull IncodeEditText phoneEditText,
            @NonNull View separator,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.optInCheckBox = optInCheckBox;
        this.phoneEditText = phoneEditText;
        this.separator = separator;
        this.titleText = titleText;
    }
}
