/*
 * Inflates the voice consent dialog layout with no parent and binds its done and try again
 * buttons, a guideline, a description and a title. inflate delegates to inflateLayout, which
 * passes the unattached tree to bind. bind requires all five ids, in that order, and otherwise
 * throws naming the first missing one. getRoot() returns the inflated ConstraintLayout for the
 * caller to place.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class VoiceConsentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton doneButton;

    @NonNull
    public final IncodeButton tryAgainButton;

    /**
     * A ConstraintLayout Guideline only positions other views, yet bind still fails if
     * onboard_sdk_guideline3 is absent. The field is private, so callers cannot move the guideline
     * through the binding.
     */
    @NonNull
    private Guideline guideline;

    @NonNull
    public final IncodeTextView descriptionText;

    /**
     * titleText is private: the description is public, but the title is not exposed.
     */
    @NonNull
    private IncodeTextView titleText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static VoiceConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater);
    }

    @NonNull
    private static VoiceConsentDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the tree comes back unattached, and the root's
        // layout_ attributes are not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false));
    }

    @NonNull
    private static VoiceConsentDialogBinding bind(@NonNull View rootView) {
        // id tracks each lookup. For a layout missing tvVoiceConsentDialogDescription, the buttons
        // and guideline are found first, and the message names that description id.
        int id = R.id.btnDone;
        IncodeButton doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton != null) {
            id = R.id.btnTryAgain;
            IncodeButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton != null) {
                id = R.id.onboard_sdk_guideline3;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.tvVoiceConsentDialogDescription;
                    IncodeTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionText != null) {
                        id = R.id.tvVoiceConsentDialogTitle;
                        IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new VoiceConsentDialogBinding((ConstraintLayout) rootView, doneButton, tryAgainButton, guideline, descriptionText, titleText);
                        }
                    }
                }
            }
        }

        // getResourceName resolves the stored id to its full name for the message; views later in
        // the chain are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    private VoiceConsentDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton doneButton,
            @NonNull IncodeButton tryAgainButton,
            @NonNull Guideline guideline,
            @NonNull IncodeTextView descriptionText,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.doneButton = doneButton;
        this.tryAgainButton = tryAgainButton;
        this.guideline = guideline;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
