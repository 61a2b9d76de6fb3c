/*
 * Inflates the video selfie layout with no parent and binds six views: a fragment container, a
 * feedback icon, an upload success layout, a progress layout, a RecyclerView held as progressBar
 * and a centred feedback text. The public inflate delegates to inflateLayout, which inflates the
 * tree and passes it to bind. bind checks all six ids in order and returns a binding, or throws
 * naming the first missing one. getRoot() returns the inflated root.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class VideoSelfieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private, so the binding requires the container to exist but does not expose it.
     */
    @NonNull
    private FrameLayout frameContainer;

    @NonNull
    public final IncodeImageView feedbackIcon;

    @NonNull
    public final LinearLayout uploadSuccessLayout;

    @NonNull
    public final ConstraintLayout progressLayout;

    /**
     * Typed as RecyclerView: bind casts the rvProgressBar view to it, so the layout must declare
     * that id on a RecyclerView.
     */
    @NonNull
    public final RecyclerView progressBar;

    @NonNull
    public final IncodeTextView feedbackText;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Takes no parent, so the root is inflated with a null parent. Its XML layout_ attributes get
     * no LayoutParams until the caller attaches it, for example with setContentView.
     */
    @NonNull
    public static VideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater);
    }

    @NonNull
    private static VideoSelfieBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater simply returns the new tree
        // unattached.
        return bind(inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false));
    }

    @NonNull
    private static VideoSelfieBinding bind(@NonNull View rootView) {
        // Each lookup is nested under the previous one. If uploadSuccessLayout is missing, the
        // container and icon have already been found, id stays at R.id.layoutUploadSuccess, and
        // the throw reports it.
        int id = R.id.fragmentContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer != null) {
            id = R.id.ivFeedbackIcon;
            IncodeImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackIcon != null) {
                id = R.id.layoutUploadSuccess;
                LinearLayout uploadSuccessLayout = ViewBindings.findChildViewById(rootView, id);
                if (uploadSuccessLayout != null) {
                    id = R.id.layoutVideoSelfieProgress;
                    ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
                    if (progressLayout != null) {
                        id = R.id.rvProgressBar;
                        RecyclerView progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.tvFeedbackCenter;
                            IncodeTextView feedbackText = ViewBindings.findChildViewById(rootView, id);
                            if (feedbackText != null) {
                                return new VideoSelfieBinding((ConstraintLayout) rootView, frameContainer, feedbackIcon, uploadSuccessLayout, progressLayout, progressBar, feedbackText);
                            }
                        }
                    }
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

    private VideoSelfieBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull IncodeImageView feedbackIcon,
            @NonNull LinearLayout uploadSuccessLayout,
            @NonNull ConstraintLayout progressLayout,
            @NonNull RecyclerView progressBar,
            @NonNull IncodeTextView feedbackText) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.feedbackIcon = feedbackIcon;
        this.uploadSuccessLayout = uploadSuccessLayout;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.feedbackText = feedbackText;
    }
}
