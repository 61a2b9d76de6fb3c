/*
 * Binds the selfie upload layout. inflate builds the tree from its layout resource. bind casts the
 * root to ConstraintLayout and resolves the image, progress bar, title and overlay views in that
 * order before constructing the instance. The first view that cannot be found stops binding with a
 * NullPointerException naming its id, so a successful call guarantees that all four children
 * exist. The object then holds those references and nothing else.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up as a child: bind reuses the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clSelfieUploadParentLayout;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoOverlay voSelfieUpload;

    /**
     * Reachable only through bind, so every field is non-null.
     */
    private MetamapFragmentSelfieUploadBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clSelfieUploadParentLayout,
                                               @NonNull ImageView ivMain, @NonNull ProgressBar pbProgress,
                                               @NonNull TextView tvTitle,
                                               @NonNull VideoOverlay voSelfieUpload) {
        this.rootView = rootView;
        this.clSelfieUploadParentLayout = clSelfieUploadParentLayout;
        this.ivMain = ivMain;
        this.pbProgress = pbProgress;
        this.tvTitle = tvTitle;
        this.voSelfieUpload = voSelfieUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately, so the View
        // passed to bind is always the layout root.
        View root = inflater.inflate(R.layout.metamap_fragment_selfie_upload, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSelfieUploadBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this label to the throw and skips the return; id keeps
        // the id that was last looked up.
        missingId:
        {
            // Throws ClassCastException if the root is not a ConstraintLayout, before any child
            // lookup runs.
            ConstraintLayout clSelfieUploadParentLayout = (ConstraintLayout) rootView;
            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.voSelfieUpload;
            VideoOverlay voSelfieUpload = ViewBindings.findChildViewById(rootView, id);
            if (voSelfieUpload == null) {
                break missingId;
            }
            // rootView is cast again here, so the first two constructor arguments refer to the
            // same layout.
            return new MetamapFragmentSelfieUploadBinding((ConstraintLayout) rootView, clSelfieUploadParentLayout,
                    ivMain, pbProgress, tvTitle, voSelfieUpload);
        }
        // For example, with ivMain and pbProgress present but tvTitle absent, id is R.id.tvTitle.
        // getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
