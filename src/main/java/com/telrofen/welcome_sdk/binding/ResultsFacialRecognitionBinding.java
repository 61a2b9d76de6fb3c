/*
 * Binds the facial recognition results screen, where calling code can set an ID photo, a selfie, a
 * matching-results label, a user-already-in-database row, a card-unknown text and the overall
 * status. inflate builds the layout, then bind must find sixteen views below the root before the
 * private constructor runs. Seven of those views are public. The rest, including the corner and
 * line views, are stored privately but are still required, so removing any of them from the layout
 * breaks binding.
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

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class ResultsFacialRecognitionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    private LinearLayout container;

    @NonNull
    private View corner1;

    @NonNull
    private View corner2;

    @NonNull
    private View horizontalLine;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage idPhoto;

    @NonNull
    public final ImageView overallStatusIcon;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage selfie;

    @NonNull
    public final PropertyViewBold userAlreadyInDatabase;

    @NonNull
    private IncodeTextView title;

    @NonNull
    private IncodeTextView labelIdPhotoText;

    @NonNull
    public final IncodeTextView labelMatchingResultsText;

    @NonNull
    private IncodeTextView labelSelfieText;

    @NonNull
    public final IncodeTextView overallStatusText;

    @NonNull
    public final IncodeTextView cardUnknownText;

    @NonNull
    private View verticalLine1;

    @NonNull
    private View verticalLine2;

    /**
     * Takes the root plus sixteen views, in the order bind finds them; the fields, this parameter
     * list and bind must change together when the layout gains or loses a required view.
     */
    private ResultsFacialRecognitionBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout container, @NonNull View corner1, @NonNull View corner2,
            @NonNull View horizontalLine,
            @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
            @NonNull ImageView overallStatusIcon,
            @NonNull RoundedCornersFixedWidthSquareImage selfie,
            @NonNull PropertyViewBold userAlreadyInDatabase, @NonNull IncodeTextView title,
            @NonNull IncodeTextView labelIdPhotoText,
            @NonNull IncodeTextView labelMatchingResultsText,
            @NonNull IncodeTextView labelSelfieText, @NonNull IncodeTextView overallStatusText,
            @NonNull IncodeTextView cardUnknownText, @NonNull View verticalLine1,
            @NonNull View verticalLine2) {
        this.rootView = rootView;
        this.container = container;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.idPhoto = idPhoto;
        this.overallStatusIcon = overallStatusIcon;
        this.selfie = selfie;
        this.userAlreadyInDatabase = userAlreadyInDatabase;
        this.title = title;
        this.labelIdPhotoText = labelIdPhotoText;
        this.labelMatchingResultsText = labelMatchingResultsText;
        this.labelSelfieText = labelSelfieText;
        this.overallStatusText = overallStatusText;
        this.cardUnknownText = cardUnknownText;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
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
    public static ResultsFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
        return bind(root);
    }

    @NonNull
    private static ResultsFacialRecognitionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.containerFacialRecognitionResults;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(rootView, id);
            if (corner1 == null) {
                break missingId;
            }

            id = R.id.corner2;
            View corner2 = ViewBindings.findChildViewById(rootView, id);
            if (corner2 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.ivIdPhoto;
            RoundedCornersFixedWidthSquareImage idPhoto = ViewBindings.findChildViewById(rootView, id);
            if (idPhoto == null) {
                break missingId;
            }

            id = R.id.ivOverallStatus;
            ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusIcon == null) {
                break missingId;
            }

            id = R.id.ivSelfie;
            RoundedCornersFixedWidthSquareImage selfie = ViewBindings.findChildViewById(rootView, id);
            if (selfie == null) {
                break missingId;
            }

            id = R.id.pvUserAlreadyInDatabase;
            PropertyViewBold userAlreadyInDatabase = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyInDatabase == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvLabelIdPhoto;
            IncodeTextView labelIdPhotoText = ViewBindings.findChildViewById(rootView, id);
            if (labelIdPhotoText == null) {
                break missingId;
            }

            id = R.id.tvLabelMatchingResults;
            IncodeTextView labelMatchingResultsText = ViewBindings.findChildViewById(rootView, id);
            if (labelMatchingResultsText == null) {
                break missingId;
            }

            id = R.id.tvLabelSelfie;
            IncodeTextView labelSelfieText = ViewBindings.findChildViewById(rootView, id);
            if (labelSelfieText == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            IncodeTextView overallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (overallStatusText == null) {
                break missingId;
            }

            id = R.id.txtCardUnknown;
            IncodeTextView cardUnknownText = ViewBindings.findChildViewById(rootView, id);
            if (cardUnknownText == null) {
                break missingId;
            }

            id = R.id.verticalLine1;
            View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine1 == null) {
                break missingId;
            }

            id = R.id.verticalLine2;
            View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine2 == null) {
                break missingId;
            }

            // All sixteen views were found; the cast holds for the root produced by inflate.
            return new ResultsFacialRecognitionBinding((NestedScrollView) rootView, container,
                    corner1, corner2, horizontalLine, idPhoto, overallStatusIcon, selfie,
                    userAlreadyInDatabase, title, labelIdPhotoText, labelMatchingResultsText,
                    labelSelfieText, overallStatusText, cardUnknownText, verticalLine1,
                    verticalLine2);
        }
        // If R.id.txtCardUnknown is missing, id still holds it, and getResourceName returns a name
        // ending in id/txtCardUnknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of inflate see it without a
        // declared exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
