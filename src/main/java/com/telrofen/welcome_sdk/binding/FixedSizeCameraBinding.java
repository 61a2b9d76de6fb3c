/*
 * Binds the fixed-size camera screen layout. inflate creates the layout with no parent, then bind
 * looks up the close button, the camera preview frame and the document overlay image by ID, in
 * that order, and the constructor stores them with the root. A missing view stops the lookup at
 * the first gap and throws a NullPointerException naming that resource. The inflated root must be
 * a FrameLayout for the casts to succeed.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class FixedSizeCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    private ImageView closeButton;

    @NonNull
    private FrameLayout cameraPreview;

    @NonNull
    private ImageView documentOverlay;

    @NonNull
    private FrameLayout rootFrame;

    private FixedSizeCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView documentOverlay,
            @NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.cameraPreview = cameraPreview;
        this.documentOverlay = documentOverlay;
        this.rootFrame = rootFrame;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater);
    }

    @NonNull
    private static FixedSizeCameraBinding inflateDetached(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false));
    }

    @NonNull
    private static FixedSizeCameraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field names differ from the IDs btnClose, camera_preview and ivDocumentOverlay,
            // so search by ID when changing the layout.
            id = R.id.btnClose;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.ivDocumentOverlay;
            ImageView documentOverlay = ViewBindings.findChildViewById(rootView, id);
            if (documentOverlay == null) {
                break missingId;
            }

            // rootFrame is the same object as rootView, only cast. Both casts fail with
            // ClassCastException if the layout root is not a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) rootView;
            return new FixedSizeCameraBinding((FrameLayout) rootView, closeButton, cameraPreview,
                    documentOverlay, rootFrame);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
