/*
 * Holds the views of one row in the documents list layout. inflate creates the row without
 * attaching it, and bind requires the divider, icon, contract name and view-document text by id
 * before wrapping them with the ConstraintLayout root. Only the two text views are public; the
 * divider and icon are checked for but kept private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class QesDocsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    public final IncodeTextView tvViewDoc;

    @NonNull
    public final IncodeTextView tvContractName;

    @NonNull
    private ImageView ivDocumentIcon;

    /**
     * Arguments are matched by position from bind, where the two IncodeTextView parameters sit
     * next to each other and could be swapped without a compile error.
     */
    private QesDocsItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncodeDividerView dividerBottom,
            @NonNull ImageView ivDocumentIcon,
            @NonNull IncodeTextView tvContractName,
            @NonNull IncodeTextView tvViewDoc) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.ivDocumentIcon = ivDocumentIcon;
        this.tvContractName = tvContractName;
        this.tvViewDoc = tvViewDoc;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static QesDocsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The row is not attached here; the caller must add the returned root to its parent.
        View root_ = inflater.inflate(R.layout.onboard_sdk_qes_docs_rv_item, root, false);
        return bind(root_);
    }

    /**
     * Same fail-fast chain as the other bindings: if tvContractName is missing, for example, id is
     * left at R.id.tvContractName and the exception names that view.
     */
    @NonNull
    private static QesDocsItemBinding bind(@NonNull View view) {
        int id;
        id = R.id.dividerBottom;
        IncodeDividerView dividerBottom = ViewBindings.findChildViewById(view, id);
        if (dividerBottom != null) {
            id = R.id.ivDocumentIcon;
            ImageView ivDocumentIcon = ViewBindings.findChildViewById(view, id);
            if (ivDocumentIcon != null) {
                id = R.id.tvContractName;
                IncodeTextView tvContractName = ViewBindings.findChildViewById(view, id);
                if (tvContractName != null) {
                    id = R.id.tvViewDoc;
                    IncodeTextView tvViewDoc = ViewBindings.findChildViewById(view, id);
                    if (tvViewDoc != null) {
                        // The unchecked cast requires the row layout's top-level element to be a
                        // ConstraintLayout.
                        return new QesDocsItemBinding((ConstraintLayout) view, dividerBottom, ivDocumentIcon, tvContractName, tvViewDoc);
                    }
                }
            }
        }
        // Runs only when one of the four lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return getRootLayout();
    }
}
