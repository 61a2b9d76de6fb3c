/*
 * Connects the ID verification results layout to typed fields, so calling code can fill in the
 * front and back ID images, the overall status icon and text, the manual-check note and the two
 * section containers. Control runs from inflate, which builds the view tree, to bind, which finds
 * every required view by ID and passes them to the private constructor. An instance exists only if
 * all eleven lookups succeed. Every field then points into that single view tree.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class IdVerificationResultsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout containerIdSpecific;

    @NonNull
    public final LinearLayout containerPhotoSecurityAndQuality;

    @NonNull
    private Guideline guidelineV50;

    @NonNull
    public final ImageView idBackImage;

    @NonNull
    public final ImageView idFrontImage;

    @NonNull
    public final ImageView overallStatusIcon;

    @NonNull
    private IncodeTextView title;

    @NonNull
    public final IncodeTextView manualCheckNeededText;

    @NonNull
    public final IncodeTextView overallStatusText;

    @NonNull
    public final IncodeTextView titleIdSpecificText;

    @NonNull
    public final IncodeTextView titlePhotoSecurityAndQualityText;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null; the constructor does no checks of its own.
     */
    private IdVerificationResultsBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout containerIdSpecific,
            @NonNull LinearLayout containerPhotoSecurityAndQuality,
            @NonNull Guideline guidelineV50, @NonNull ImageView idBackImage,
            @NonNull ImageView idFrontImage, @NonNull ImageView overallStatusIcon,
            @NonNull IncodeTextView title,
            @NonNull IncodeTextView manualCheckNeededText,
            @NonNull IncodeTextView overallStatusText,
            @NonNull IncodeTextView titleIdSpecificText,
            @NonNull IncodeTextView titlePhotoSecurityAndQualityText) {
        this.rootView = rootView;
        this.containerIdSpecific = containerIdSpecific;
        this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
        this.guidelineV50 = guidelineV50;
        this.idBackImage = idBackImage;
        this.idFrontImage = idFrontImage;
        this.overallStatusIcon = overallStatusIcon;
        this.title = title;
        this.manualCheckNeededText = manualCheckNeededText;
        this.overallStatusText = overallStatusText;
        this.titleIdSpecificText = titleIdSpecificText;
        this.titlePhotoSecurityAndQualityText = titlePhotoSecurityAndQualityText;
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
    public static IdVerificationResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
        return bind(root);
    }

    @NonNull
    private static IdVerificationResultsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives a break and can name the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.containerIdSpecific;
            LinearLayout containerIdSpecific = ViewBindings.findChildViewById(rootView, id);
            if (containerIdSpecific == null) {
                break missingId;
            }

            id = R.id.containerPhotoSecurityAndQuality;
            LinearLayout containerPhotoSecurityAndQuality = ViewBindings.findChildViewById(rootView, id);
            if (containerPhotoSecurityAndQuality == null) {
                break missingId;
            }

            id = R.id.guidelineV50;
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.ivIdBack;
            ImageView idBackImage = ViewBindings.findChildViewById(rootView, id);
            if (idBackImage == null) {
                break missingId;
            }

            id = R.id.ivIdFront;
            ImageView idFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (idFrontImage == null) {
                break missingId;
            }

            id = R.id.ivOverallStatus;
            ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusIcon == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvManualCheckNeeded;
            IncodeTextView manualCheckNeededText = ViewBindings.findChildViewById(rootView, id);
            if (manualCheckNeededText == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            IncodeTextView overallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusText == null) {
                break missingId;
            }

            id = R.id.tvTitleIdSpecific;
            IncodeTextView titleIdSpecificText = ViewBindings.findChildViewById(rootView, id);
            if (titleIdSpecificText == null) {
                break missingId;
            }

            id = R.id.tvTitlePhotoSecurityAndQuality;
            IncodeTextView titlePhotoSecurityAndQualityText = ViewBindings.findChildViewById(rootView, id);
            if (titlePhotoSecurityAndQualityText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the cast holds because inflate
            // passes the root of the results layout.
            return new IdVerificationResultsBinding((NestedScrollView) rootView, containerIdSpecific,
                    containerPhotoSecurityAndQuality, guidelineV50, idBackImage, idFrontImage,
                    overallStatusIcon, title, manualCheckNeededText, overallStatusText,
                    titleIdSpecificText, titlePhotoSecurityAndQualityText);
        }
        // Example: if R.id.tvManualCheckNeeded is absent, id still holds that ID here, and
        // getResourceName gives a name ending in id/tvManualCheckNeeded, so the message points to
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an unchecked NullPointerException, and only the first missing view in lookup
        // order is reported; later IDs are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
