/*
 * Inflates the CURP entry layout and binds six child views: a continue button, a generate label,
 * the CURP edit field, an error label, a no-CURP label and a title. inflate builds the tree
 * unattached and hands it to bind. bind resolves each id in turn and returns a binding only if all
 * six exist; getRoot() returns the inflated root.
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

public final class EnterCurpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton continueButton;

    /**
     * Bound from the btnGenerate id but typed as IncodeTextView, so the layout must declare that
     * id on that class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final IncodeTextView generateText;

    @NonNull
    public final IncodeEditText curpEditText;

    @NonNull
    public final IncodeTextView errorText;

    @NonNull
    public final IncodeTextView noCurpText;

    /**
     * Private: the title is not exposed to callers of this binding.
     */
    @NonNull
    private IncodeTextView titleText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static EnterCurpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent may be null. The tree is never attached here, so the caller adds getRoot() to its
        // container.
        return bind(inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false));
    }

    @NonNull
    private static EnterCurpBinding bind(@NonNull View rootView) {
        // If, say, editTextCurp is absent, the first two lookups succeed, id is left at
        // R.id.editTextCurp, and the throw below names that id.
        int id = R.id.btnContinue;
        IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.btnGenerate;
            IncodeTextView generateText = ViewBindings.findChildViewById(rootView, id);
            if (generateText != null) {
                id = R.id.editTextCurp;
                IncodeEditText curpEditText = ViewBindings.findChildViewById(rootView, id);
                if (curpEditText != null) {
                    id = R.id.tvError;
                    IncodeTextView errorText = ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = R.id.tvNoCurp;
                        IncodeTextView noCurpText = ViewBindings.findChildViewById(rootView, id);
                        if (noCurpText != null) {
                            id = R.id.tvTitle;
                            IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                return new EnterCurpBinding((ConstraintLayout) rootView, continueButton, generateText, curpEditText, errorText, noCurpText, titleText);
                            }
                        }
                    }
                }
            }
        }

        // Every null lookup falls through the nested ifs to here, and the message names the one
        // view that stopped the chain; views after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    private EnterCurpBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton continueButton,
            @NonNull IncodeTextView generateText,
            @NonNull IncodeEditText curpEditText,
            @NonNull IncodeTextView errorText,
            @NonNull IncodeTextView noCurpText,
            @NonNull IncodeTextView titleText) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.generateText = generateText;
        this.curpEditText = curpEditText;
        this.errorText = errorText;
        this.noCurpText = noCurpText;
        this.titleText = titleText;
    }
}
