/*
 * Builds a typed holder for the government validation results screen. inflate turns the layout
 * resource into a view tree without attaching it, then bind looks up each of nineteen required
 * child views by id and passes them, with the scroll-view root, to the private constructor. Public
 * final fields expose the views a screen fills in, such as the overall status, selfie, recognition
 * confidence and error text. Private fields keep the lines, corners and labels that bind still
 * requires. Lookup stops at the first absent id and throws, so a binding exists only once every
 * listed view has been found.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * View binding for the government validation results fragment layout.
 */
public final class GovernmentValidationBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to NestedScrollView in bind; getRoot and getRootScrollView
     * both return this same instance.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public final like the other exposed views, so the owning screen can read and change the view
     * but cannot swap in a different one.
     */
    @NonNull
    public final IncodeTextView tvError;

    @NonNull
    public final ConstraintLayout containerData;

    @NonNull
    public final LinearLayout containerOcrValidation;

    @NonNull
    public final IncodeTextView tvTitleOcrValidation;

    @NonNull
    public final IncodeTextView tvLabelMatchingResults;

    /**
     * Private views like this one cannot be read outside the class, yet bind still fails if the
     * layout lacks them, so removing one from the layout breaks binding even though no outside
     * caller depends on it.
     */
    @NonNull
    private LinearLayout containerRecognitionConfidence;

    @NonNull
    public final PropertyViewBold pvRecognitionConfidence;

    @NonNull
    private IncodeTextView title;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    @NonNull
    private View verticalLine3;

    @NonNull
    public final IncodeTextView tvOverallStatus;

    @NonNull
    public final ImageView ivOverallStatus;

    @NonNull
    private View verticalLine1;

    @NonNull
    private View horizontalLine;

    @NonNull
    private View corner1;

    @NonNull
    private View corner2;

    @NonNull
    private IncodeTextView tvLabelSelfie;

    /**
     * Same custom image type as ivSelfie; both must be present for bind to succeed.
     */
    @NonNull
    private RoundedCornersFixedWidthSquareImage ivInePhoto;

    @NonNull
    private IncodeTextView tvLabelInePhoto;

    /**
     * Parameter order differs from both the field order and the lookup order in bind. The one call
     * in bind passes arguments by position, and many share the type IncodeTextView or View, so
     * swapped arguments would still compile and quietly attach the wrong view to a field.
     */
    private GovernmentValidationBinding(
            @NonNull NestedScrollView rootView,
            @NonNull IncodeTextView tvError,
            @NonNull ConstraintLayout containerData,
            @NonNull LinearLayout containerOcrValidation,
            @NonNull IncodeTextView tvTitleOcrValidation,
            @NonNull IncodeTextView tvLabelMatchingResults,
            @NonNull LinearLayout containerRecognitionConfidence,
            @NonNull PropertyViewBold pvRecognitionConfidence,
            @NonNull IncodeTextView title,
            @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
            @NonNull View verticalLine3,
            @NonNull IncodeTextView tvOverallStatus,
            @NonNull ImageView ivOverallStatus,
            @NonNull View verticalLine1,
            @NonNull View horizontalLine,
            @NonNull View corner1,
            @NonNull View corner2,
            @NonNull IncodeTextView tvLabelSelfie,
            @NonNull RoundedCornersFixedWidthSquareImage ivInePhoto,
            @NonNull IncodeTextView tvLabelInePhoto) {
        this.rootView = rootView;
        this.tvError = tvError;
        this.containerData = containerData;
        this.containerOcrValidation = containerOcrValidation;
        this.tvTitleOcrValidation = tvTitleOcrValidation;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.containerRecognitionConfidence = containerRecognitionConfidence;
        this.pvRecognitionConfidence = pvRecognitionConfidence;
        this.title = title;
        this.ivSelfie = ivSelfie;
        this.verticalLine3 = verticalLine3;
        this.tvOverallStatus = tvOverallStatus;
        this.ivOverallStatus = ivOverallStatus;
        this.verticalLine1 = verticalLine1;
        this.horizontalLine = horizontalLine;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.tvLabelSelfie = tvLabelSelfie;
        this.ivInePhoto = ivInePhoto;
        this.tvLabelInePhoto = tvLabelInePhoto;
    }

    /**
     * Typed accessor for the root, so callers can use NestedScrollView methods without casting the
     * View returned by getRoot.
     */
    @NonNull
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false: a non-null parent only supplies layout params, and the
     * caller must add the returned root to a parent itself. A null parent is accepted, and then no
     * parent layout params are applied.
     */
    @NonNull
    public static GovernmentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        View root_ = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, root, false);
        return bind(root_);
    }

    /**
     * Private, so this layout gets a binding only through inflate. Each step stores its id in id
     * before searching, and the nested checks fall through to the throw as soon as one search
     * returns null, so id then holds the first missing view's id. Example: if containerData and
     * containerOcrValidation are found but containerRecognitionConfidence is not, the third check
     * fails and the message carries that view's resource name.
     */
    @NonNull
    private static GovernmentValidationBinding bind(@NonNull View view) {
        // Shared by every lookup; it must be set before each search so the error message names the
        // view that was actually missing.
        int id;
        id = R.id.containerData;
        // findChildViewById searches the views under the root, never the root itself; null means
        // the layout has no view with this id.
        ConstraintLayout containerData = ViewBindings.findChildViewById(view, id);
        if (containerData != null) {
            id = R.id.containerOcrValidation;
            LinearLayout containerOcrValidation = ViewBindings.findChildViewById(view, id);
            if (containerOcrValidation != null) {
                id = R.id.containerRecognitionConfidence;
                LinearLayout containerRecognitionConfidence = ViewBindings.findChildViewById(view, id);
                if (containerRecognitionConfidence != null) {
                    id = R.id.corner1;
                    View corner1 = ViewBindings.findChildViewById(view, id);
                    if (corner1 != null) {
                        id = R.id.corner2;
                        View corner2 = ViewBindings.findChildViewById(view, id);
                        if (corner2 != null) {
                            id = R.id.horizontalLine;
                            View horizontalLine = ViewBindings.findChildViewById(view, id);
                            if (horizontalLine != null) {
                                id = R.id.ivInePhoto;
                                RoundedCornersFixedWidthSquareImage ivInePhoto = ViewBindings.findChildViewById(view, id);
                                if (ivInePhoto != null) {
                                    id = R.id.ivOverallStatus;
                                    ImageView ivOverallStatus = ViewBindings.findChildViewById(view, id);
                                    if (ivOverallStatus != null) {
                                        id = R.id.ivSelfie;
                                        RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(view, id);
                                        if (ivSelfie != null) {
                                            id = R.id.pvRecognitionConfidence;
                                            PropertyViewBold pvRecognitionConfidence = ViewBindings.findChildViewById(view, id);
                                            if (pvRecognitionConfidence != null) {
                                                id = R.id.title;
                                                // The id here is the generic R.id.title, so it
                                                // resolves to whichever view in this layout carries
                                                // that id.
                                                IncodeTextView title = ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    id = R.id.tvError;
                                                    IncodeTextView tvError = ViewBindings.findChildViewById(view, id);
                                                    if (tvError != null) {
                                                        id = R.id.tvLabelInePhoto;
                                                        IncodeTextView tvLabelInePhoto = ViewBindings.findChildViewById(view, id);
                                                        if (tvLabelInePhoto != null) {
                                                            id = R.id.tvLabelMatchingResults;
                                                            IncodeTextView tvLabelMatchingResults = ViewBindings.findChildViewById(view, id);
                                                            if (tvLabelMatchingResults != null) {
                                                                id = R.id.tvLabelSelfie;
                                                                IncodeTextView tvLabelSelfie = ViewBindings.findChildViewById(view, id);
                                                                if (tvLabelSelfie != null) {
                                                                    id = R.id.tvOverallStatus;
                                                                    IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(view, id);
                                                                    if (tvOverallStatus != null) {
                                                                        id = R.id.tvTitleOcrValidation;
                                                                        IncodeTextView tvTitleOcrValidation = ViewBindings.findChildViewById(view, id);
                                                                        if (tvTitleOcrValidation != null) {
                                                                            id = R.id.verticalLine1;
                                                                            View verticalLine1 = ViewBindings.findChildViewById(view, id);
                                                                            if (verticalLine1 != null) {
                                                                                id = R.id.verticalLine3;
                                                                                View verticalLine3 = ViewBindings.findChildViewById(view, id);
                                                                                if (verticalLine3 != null) {
                                                                                    // The root is cast to NestedScrollView without a
                                                                                    // check, so the layout's top-level element must be a
                                                                                    // NestedScrollView; otherwise this throws
                                                                                    // ClassCastException even when every child was
                                                                                    // found.
                                                                                    return new GovernmentValidationBinding((NestedScrollView) view, tvError, containerData, containerOcrValidation, tvTitleOcrValidation, tvLabelMatchingResults, containerRecognitionConfidence, pvRecognitionConfidence, title, ivSelfie, verticalLine3, tvOverallStatus, ivOverallStatus, verticalLine1, horizontalLine, corner1, corner2, tvLabelSelfie, ivInePhoto, tvLabelInePhoto);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of inflate are not forced to handle it,
        // but a missing view fails as soon as the binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Satisfies ViewBinding by delegating to getRootScrollView, so generic ViewBinding code
        // and typed callers see the same root.
        return getRootScrollView();
    }
}
