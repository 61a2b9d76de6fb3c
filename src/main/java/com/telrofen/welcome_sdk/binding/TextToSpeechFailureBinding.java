/*
 * Binds a text-to-speech failure view that the caller has already inflated. The view holds a
 * try-again button, a title, three text lines with three number indicators, and two connector
 * views. bind finds all ten views below the given root and builds the binding. Only btnTryAgain is
 * public, so the other views can't be reached through this binding once it is created. Any missing
 * view makes bind throw with its resource name.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class TextToSpeechFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnTryAgain;

    @NonNull
    private IncodeTextView containerTextToSpeechFailureLine1;

    @NonNull
    private IncodeTextView containerTextToSpeechFailureLine2;

    @NonNull
    private IncodeTextView containerTextToSpeechFailureLine3;

    @NonNull
    private IncodeTextView containerTextToSpeechFailureTitle;

    @NonNull
    private IncodeTextView indicatorNumber1;

    @NonNull
    private IncodeTextView indicatorNumber2;

    @NonNull
    private IncodeTextView indicatorNumber3;

    @NonNull
    private View viewConnectorBottom;

    @NonNull
    private View viewConnectorBottom2;

    private TextToSpeechFailureBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnTryAgain,
            @NonNull IncodeTextView containerTextToSpeechFailureLine1,
            @NonNull IncodeTextView containerTextToSpeechFailureLine2,
            @NonNull IncodeTextView containerTextToSpeechFailureLine3,
            @NonNull IncodeTextView containerTextToSpeechFailureTitle,
            @NonNull IncodeTextView indicatorNumber1, @NonNull IncodeTextView indicatorNumber2,
            @NonNull IncodeTextView indicatorNumber3, @NonNull View viewConnectorBottom,
            @NonNull View viewConnectorBottom2) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
        this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
        this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
        this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
        this.indicatorNumber1 = indicatorNumber1;
        this.indicatorNumber2 = indicatorNumber2;
        this.indicatorNumber3 = indicatorNumber3;
        this.viewConnectorBottom = viewConnectorBottom;
        this.viewConnectorBottom2 = viewConnectorBottom2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static TextToSpeechFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names match the layout IDs one to one here, so each lookup can be traced in
            // the layout by name.
            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.containerTextToSpeechFailureLine1;
            IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine1 == null) {
                break missingId;
            }

            id = R.id.containerTextToSpeechFailureLine2;
            IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine2 == null) {
                break missingId;
            }

            id = R.id.containerTextToSpeechFailureLine3;
            IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine3 == null) {
                break missingId;
            }

            id = R.id.containerTextToSpeechFailureTitle;
            IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureTitle == null) {
                break missingId;
            }

            id = R.id.indicatorNumber1;
            IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber1 == null) {
                break missingId;
            }

            id = R.id.indicatorNumber2;
            IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber2 == null) {
                break missingId;
            }

            id = R.id.indicatorNumber3;
            IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber3 == null) {
                break missingId;
            }

            id = R.id.viewConnectorBottom;
            View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewConnectorBottom == null) {
                break missingId;
            }

            id = R.id.viewConnectorBottom2;
            View viewConnectorBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (viewConnectorBottom2 == null) {
                break missingId;
            }

            // The cast is the last step and throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new TextToSpeechFailureBinding((ConstraintLayout) rootView, btnTryAgain,
                    containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
                    containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle,
                    indicatorNumber1, indicatorNumber2, indicatorNumber3, viewConnectorBottom,
                    viewConnectorBottom2);
        }
        // For example, a root lacking viewConnectorBottom2 passes nine lookups, then id holds
        // R.id.viewConnectorBottom2 and the message ends with id/viewConnectorBottom2.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
