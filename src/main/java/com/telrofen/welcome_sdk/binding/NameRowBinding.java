/*
 * Binds a row that holds a status icon, an index text and a name text to a view the caller has
 * already inflated.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class NameRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final IncodeTextView indexText;

    @NonNull
    public final IncodeTextView nameText;

    private NameRowBinding(@NonNull View rootView, @NonNull ImageView statusIcon,
            @NonNull IncodeTextView indexText, @NonNull IncodeTextView nameText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.indexText = indexText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Public and without inflate, because the caller supplies the row view. That view must contain
     * ivStatus, tvIndex and tvName below it, or bind throws. ValueRowBinding uses the same three
     * IDs and also needs tvValue.
     */
    @NonNull
    public static NameRowBinding bind(@NonNull View rootView) {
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

            return new NameRowBinding(rootView, statusIcon, indexText, nameText);
        }
        // id holds the first ID whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
