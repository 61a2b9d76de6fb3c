/*
 * Binds a row with a status icon, index, name and value text to an already inflated view; it needs
 * the same three IDs as NameRowBinding plus tvValue.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ValueRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final IncodeTextView indexText;

    @NonNull
    public final IncodeTextView nameText;

    @NonNull
    public final IncodeTextView valueText;

    private ValueRowBinding(@NonNull View rootView, @NonNull ImageView statusIcon,
            @NonNull IncodeTextView indexText, @NonNull IncodeTextView nameText,
            @NonNull IncodeTextView valueText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.indexText = indexText;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivStatus;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            IncodeTextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tvName;
            IncodeTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvValue;
            IncodeTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ValueRowBinding(rootView, statusIcon, indexText, nameText, valueText);
        }
        // For a view with only the first three IDs, id still holds R.id.tvValue here, so the
        // message ends with id/tvValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
