/*
 * Binds the liveness check results screen. inflate builds the layout, and bind finds six required
 * views and passes them to the private constructor: a container, the overall status icon and text,
 * a title, and two property rows for liveness score and photo quality. Code outside this class
 * reads the public fields to fill in results. Any missing view stops binding with an exception
 * that names it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class LivenessCheckResultsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    private LinearLayout container;

    @NonNull
    public final ImageView overallStatusIcon;

    @NonNull
    public final PropertyViewBold livenessScore;

    @NonNull
    public final PropertyViewBold photoQuality;

    @NonNull
    private IncodeTextView title;

    @NonNull
    public final IncodeTextView overallStatusText;

    private LivenessCheckResultsBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout container, @NonNull ImageView overallStatusIcon,
            @NonNull PropertyViewBold livenessScore, @NonNull PropertyViewBold photoQuality,
            @NonNull IncodeTextView title, @NonNull IncodeTextView overallStatusText) {
        this.rootView = rootView;
        this.container = container;
        this.overallStatusIcon = overallStatusIcon;
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
        this.title = title;
        this.overallStatusText = overallStatusText;
    }

    @NonNull
    public final NestedScrollView getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static LivenessCheckResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
        return bind(root);
    }

    @NonNull
    private static LivenessCheckResultsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, so the code after it can report the ID
        // still held in id.
        missingId: {
            id = R.id.containerLivenessCheckResults;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The same ID names appear in the other results layouts, but each lookup only searches
            // below this root.
            id = R.id.ivOverallStatus;
            ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusIcon == null) {
                break missingId;
            }

            id = R.id.pvLivenessScore;
            PropertyViewBold livenessScore = ViewBindings.findChildViewById(rootView, id);
            if (livenessScore == null) {
                break missingId;
            }

            id = R.id.pvPhotoQuality;
            PropertyViewBold photoQuality = ViewBindings.findChildViewById(rootView, id);
            if (photoQuality == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            IncodeTextView overallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusText == null) {
                break missingId;
            }

            // The cast to NestedScrollView relies on bind being reached only from inflate with
            // this layout's root.
            return new LivenessCheckResultsBinding((NestedScrollView) rootView, container,
                    overallStatusIcon, livenessScore, photoQuality, title, overallStatusText);
        }
        // For example, a missing pvPhotoQuality yields a message ending in id/pvPhotoQuality, and
        // the title and tvOverallStatus lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
