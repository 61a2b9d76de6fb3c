/*
 * Inflates the document source options layout and binds its three options, browse, photo library
 * and take photo, as text views. inflate hands the unattached tree to bind, which checks each id
 * in turn and throws on the first missing one. getRoot() returns the ConstraintLayout root.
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

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class SelectDocumentSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The three options are IncodeTextView instances even though their ids start with btn. bind
     * casts them to that type, so any other class in the layout fails the cast.
     */
    @NonNull
    public final IncodeTextView browseText;

    @NonNull
    public final IncodeTextView photoLibraryText;

    @NonNull
    public final IncodeTextView takePhotoText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static SelectDocumentSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller is responsible for adding getRoot() to its
        // container.
        return bind(inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false));
    }

    @NonNull
    private static SelectDocumentSourceBinding bind(@NonNull View rootView) {
        // The order is browse, photo library, take photo. id always tracks the lookup in progress,
        // so a null leaves the failing id for the message.
        int id = R.id.btnBrowse;
        IncodeTextView browseText = ViewBindings.findChildViewById(rootView, id);
        if (browseText != null) {
            id = R.id.btnPhotoLibrary;
            IncodeTextView photoLibraryText = ViewBindings.findChildViewById(rootView, id);
            if (photoLibraryText != null) {
                id = R.id.btnTakePhoto;
                IncodeTextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
                if (takePhotoText != null) {
                    return new SelectDocumentSourceBinding((ConstraintLayout) rootView, browseText, photoLibraryText, takePhotoText);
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

    private SelectDocumentSourceBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull IncodeTextView browseText,
            @NonNull IncodeTextView photoLibraryText,
            @NonNull IncodeTextView takePhotoText) {
        this.rootLayout = rootLayout;
        this.browseText = browseText;
        this.photoLibraryText = photoLibraryText;
        this.takePhotoText = takePhotoText;
    }
}
