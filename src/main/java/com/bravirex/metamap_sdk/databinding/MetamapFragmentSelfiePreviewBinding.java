/*
 * Binds the selfie preview layout to typed view references. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind casts the root, looks up five
 * child views by id and hands them to the private constructor. Lookups run in a fixed order, and
 * the first view that is not found stops binding with a NullPointerException naming its resource.
 * A finished instance holds only these views and keeps no other state.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores this same object in
     * clSelfiePreviewParentLayout too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child lookup: bind fills it with the root view cast to ConstraintLayout, so
     * it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clSelfiePreviewParentLayout;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final MaterialTextView ivRetryCTA;

    @NonNull
    public final MetamapIconButton ivUploadCTA;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoOverlay voSelfiePreviewOverlay;

    /**
     * Private, so instances come only from bind, after every required view was found non-null.
     */
    private MetamapFragmentSelfiePreviewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clSelfiePreviewParentLayout,
                                                @NonNull ImageView ivMain, @NonNull MaterialTextView ivRetryCTA,
                                                @NonNull MetamapIconButton ivUploadCTA, @NonNull TextView tvTitle,
                                                @NonNull VideoOverlay voSelfiePreviewOverlay) {
        this.rootView = rootView;
        this.clSelfiePreviewParentLayout = clSelfiePreviewParentLayout;
        this.ivMain = ivMain;
        this.ivRetryCTA = ivRetryCTA;
        this.ivUploadCTA = ivUploadCTA;
        this.tvTitle = tvTitle;
        this.voSelfiePreviewOverlay = voSelfiePreviewOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The return value is therefore always the layout root,
        // which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.metamap_fragment_selfie_preview, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSelfiePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below and skips the return. At
        // that point id still holds the resource id of the lookup that failed.
        missingId:
        {
            // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException
            // before any child lookup runs.
            ConstraintLayout clSelfiePreviewParentLayout = (ConstraintLayout) rootView;
            id = R.id.ivMain;
            // findChildViewById searches the root's children and their descendants, and returns
            // null when no view carries the id.
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }
            id = R.id.ivRetryCTA;
            MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
            if (ivRetryCTA == null) {
                break missingId;
            }
            id = R.id.ivUploadCTA;
            MetamapIconButton ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadCTA == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.voSelfiePreviewOverlay;
            VideoOverlay voSelfiePreviewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (voSelfiePreviewOverlay == null) {
                break missingId;
            }
            return new MetamapFragmentSelfiePreviewBinding((ConstraintLayout) rootView, clSelfiePreviewParentLayout,
                    ivMain, ivRetryCTA, ivUploadCTA, tvTitle,
                    voSelfiePreviewOverlay);
        }
        // Example: if ivMain and ivRetryCTA are found but ivUploadCTA is not, id still equals
        // R.id.ivUploadCTA, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
