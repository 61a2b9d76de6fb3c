/*
 * Holds typed references to the views of the face match v2 screen, so each view is looked up by ID
 * once. The public inflate method inflates the layout with no parent. Then bind looks up every
 * expected child ID in a fixed order, and the private constructor stores what it found. If any
 * expected view is absent, bind stops at the first gap and throws a NullPointerException naming
 * that ID's resource, so a binding is never built partly filled. The verification badge subtree is
 * passed to LinearLayoutBinding.bind and kept as that nested binding rather than as a raw view.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * Instances come only from inflate, since the constructor is private, and every field is assigned
 * exactly once, in the constructor.
 */
public final class FaceMatchV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The left, right and bottom groups each have a container, a header, a photo and an
     * unknown-state text. Only bottom and right also carry a result mark image.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final IncodeTextView bottomHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage bottomPhoto;

    @NonNull
    public final ImageView bottomResultMark;

    @NonNull
    public final IncodeTextView bottomUnknown;

    @NonNull
    public final ConstraintLayout containerMatchingImages;

    /**
     * A ConstraintLayout Group is a helper that switches the visibility of the views it references
     * together. It is still found by ID like any other child.
     */
    @NonNull
    public final Group containerUserAlreadyExists;

    /**
     * Guidelines only anchor other views and draw nothing. They are still required lookups, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    private Guideline guidelineH93;

    @NonNull
    private Guideline guidelineV25;

    @NonNull
    private Guideline guidelineV50;

    @NonNull
    private Guideline guidelineV75;

    @NonNull
    public final ImageView ivLogoTopV2;

    /**
     * Built from the view with ID ivVerifiedByIncode; the field name differs from that ID, so
     * search by the ID when editing the layout.
     */
    @NonNull
    private LinearLayoutBinding verifiedByIncode;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final IncodeTextView leftHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage leftPhoto;

    @NonNull
    public final IncodeTextView leftUnknown;

    @NonNull
    public final LinearLayout progressBarContainer;

    @NonNull
    public final IncodeTextView progressTextSubtitle;

    @NonNull
    public final IncodeTextView progressTextTitle;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final IncodeTextView rightHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage rightPhoto;

    @NonNull
    public final ImageView rightResultMark;

    @NonNull
    public final IncodeTextView rightUnknown;

    @NonNull
    public final IncodeTextView spoofWarning;

    @NonNull
    public final LinearLayout spoofWarningContainer;

    @NonNull
    public final ImageView submitOnlyState;

    @NonNull
    public final IncodeTextView topHeader;

    @NonNull
    public final ImageView userAlreadyExistsBalloon;

    @NonNull
    private IncodeTextView userAlreadyExistsText;

    /**
     * Only stores references and does no lookups or null checks; it relies on bind to pass views
     * already found to be non-null.
     */
    private FaceMatchV2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomContainer,
            @NonNull IncodeTextView bottomHeader, @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
            @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
            @NonNull ConstraintLayout containerMatchingImages, @NonNull Group containerUserAlreadyExists,
            @NonNull Guideline guidelineH93, @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
            @NonNull Guideline guidelineV75, @NonNull ImageView ivLogoTopV2,
            @NonNull LinearLayoutBinding verifiedByIncode, @NonNull LinearLayout leftContainer,
            @NonNull IncodeTextView leftHeader, @NonNull RoundedCornersFixedWidthSquareImage leftPhoto,
            @NonNull IncodeTextView leftUnknown, @NonNull LinearLayout progressBarContainer,
            @NonNull IncodeTextView progressTextSubtitle, @NonNull IncodeTextView progressTextTitle,
            @NonNull LinearLayout rightContainer, @NonNull IncodeTextView rightHeader,
            @NonNull RoundedCornersFixedWidthSquareImage rightPhoto, @NonNull ImageView rightResultMark,
            @NonNull IncodeTextView rightUnknown, @NonNull IncodeTextView spoofWarning,
            @NonNull LinearLayout spoofWarningContainer, @NonNull ImageView submitOnlyState,
            @NonNull IncodeTextView topHeader, @NonNull ImageView userAlreadyExistsBalloon,
            @NonNull IncodeTextView userAlreadyExistsText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomHeader = bottomHeader;
        this.bottomPhoto = bottomPhoto;
        this.bottomResultMark = bottomResultMark;
        this.bottomUnknown = bottomUnknown;
        this.containerMatchingImages = containerMatchingImages;
        this.containerUserAlreadyExists = containerUserAlreadyExists;
        this.guidelineH93 = guidelineH93;
        this.guidelineV25 = guidelineV25;
        this.guidelineV50 = guidelineV50;
        this.guidelineV75 = guidelineV75;
        this.ivLogoTopV2 = ivLogoTopV2;
        this.verifiedByIncode = verifiedByIncode;
        this.leftContainer = leftContainer;
        this.leftHeader = leftHeader;
        this.leftPhoto = leftPhoto;
        this.leftUnknown = leftUnknown;
        this.progressBarContainer = progressBarContainer;
        this.progressTextSubtitle = progressTextSubtitle;
        this.progressTextTitle = progressTextTitle;
        this.rightContainer = rightContainer;
        this.rightHeader = rightHeader;
        this.rightPhoto = rightPhoto;
        this.rightResultMark = rightResultMark;
        this.rightUnknown = rightUnknown;
        this.spoofWarning = spoofWarning;
        this.spoofWarningContainer = spoofWarningContainer;
        this.submitOnlyState = submitOnlyState;
        this.topHeader = topHeader;
        this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
        this.userAlreadyExistsText = userAlreadyExistsText;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FaceMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater);
    }

    @NonNull
    private static FaceMatchV2Binding inflateDetached(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout parameters from the XML are
        // not resolved against any container until the view is added somewhere.
        return bind(inflater.inflate(R.layout.onboard_sdk_activity_face_match_v2, null, false));
    }

    @NonNull
    private static FaceMatchV2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the code below turns into a readable name.
        int id;
        // The labeled block gives every failure one exit: each failed lookup breaks out to the
        // throw below, while success returns from inside. Code after the block therefore runs only
        // when a view is missing.
        missingId: {
            id = R.id.bottomContainer;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID. Its generic result is cast on assignment, so a view of another class under
            // this ID fails here with ClassCastException rather than the missing-view error.
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomHeader;
            IncodeTextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomHeader == null) {
                break missingId;
            }

            id = R.id.bottomPhoto;
            RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bottomPhoto == null) {
                break missingId;
            }

            id = R.id.bottomResultMark;
            ImageView bottomResultMark = ViewBindings.findChildViewById(rootView, id);
            if (bottomResultMark == null) {
                break missingId;
            }

            id = R.id.bottomUnknown;
            IncodeTextView bottomUnknown = ViewBindings.findChildViewById(rootView, id);
            if (bottomUnknown == null) {
                break missingId;
            }

            id = R.id.containerMatchingImages;
            ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(rootView, id);
            if (containerMatchingImages == null) {
                break missingId;
            }

            id = R.id.containerUserAlreadyExists;
            Group containerUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
            if (containerUserAlreadyExists == null) {
                break missingId;
            }

            id = R.id.guidelineH93;
            Guideline guidelineH93 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH93 == null) {
                break missingId;
            }

            id = R.id.guidelineV25;
            Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV25 == null) {
                break missingId;
            }

            id = R.id.guidelineV50;
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.guidelineV75;
            Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV75 == null) {
                break missingId;
            }

            id = R.id.ivLogoTopV2;
            ImageView ivLogoTopV2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTopV2 == null) {
                break missingId;
            }

            id = R.id.ivVerifiedByIncode;
            // Kept as a plain View because only its subtree matters here; it becomes the root of
            // the nested LinearLayoutBinding on the next line.
            View ivVerifiedByIncode = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifiedByIncode == null) {
                break missingId;
            }
            LinearLayoutBinding verifiedByIncode = LinearLayoutBinding.bind(ivVerifiedByIncode);

            id = R.id.leftContainer;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.leftHeader;
            IncodeTextView leftHeader = ViewBindings.findChildViewById(rootView, id);
            if (leftHeader == null) {
                break missingId;
            }

            id = R.id.leftPhoto;
            RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(rootView, id);
            if (leftPhoto == null) {
                break missingId;
            }

            id = R.id.leftUnknown;
            IncodeTextView leftUnknown = ViewBindings.findChildViewById(rootView, id);
            if (leftUnknown == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.progressTextSubtitle;
            IncodeTextView progressTextSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTextSubtitle == null) {
                break missingId;
            }

            id = R.id.progressTextTitle;
            IncodeTextView progressTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTextTitle == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.rightHeader;
            IncodeTextView rightHeader = ViewBindings.findChildViewById(rootView, id);
            if (rightHeader == null) {
                break missingId;
            }

            id = R.id.rightPhoto;
            RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rightPhoto == null) {
                break missingId;
            }

            id = R.id.rightResultMark;
            ImageView rightResultMark = ViewBindings.findChildViewById(rootView, id);
            if (rightResultMark == null) {
                break missingId;
            }

            id = R.id.rightUnknown;
            IncodeTextView rightUnknown = ViewBindings.findChildViewById(rootView, id);
            if (rightUnknown == null) {
                break missingId;
            }

            id = R.id.spoofWarning;
            IncodeTextView spoofWarning = ViewBindings.findChildViewById(rootView, id);
            if (spoofWarning == null) {
                break missingId;
            }

            id = R.id.spoofWarningContainer;
            LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(rootView, id);
            if (spoofWarningContainer == null) {
                break missingId;
            }

            id = R.id.submitOnlyState;
            ImageView submitOnlyState = ViewBindings.findChildViewById(rootView, id);
            if (submitOnlyState == null) {
                break missingId;
            }

            id = R.id.topHeader;
            IncodeTextView topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.userAlreadyExistsBalloon;
            ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyExistsBalloon == null) {
                break missingId;
            }

            id = R.id.userAlreadyExistsText;
            IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyExistsText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly, because
            // many parameters share a type and a swap would still compile. The root cast happens
            // only here, after every child lookup has passed.
            return new FaceMatchV2Binding((ConstraintLayout) rootView, bottomContainer, bottomHeader,
                    bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
                    containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50,
                    guidelineV75, ivLogoTopV2, verifiedByIncode, leftContainer, leftHeader, leftPhoto,
                    leftUnknown, progressBarContainer, progressTextSubtitle, progressTextTitle,
                    rightContainer, rightHeader, rightPhoto, rightResultMark, rightUnknown,
                    spoofWarning, spoofWarningContainer, submitOnlyState, topHeader,
                    userAlreadyExistsBalloon, userAlreadyExistsText);
        }
        // getResourceName turns the failed integer ID into its package:type/entry name, so the
        // message names the view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised during inflate, before any caller can reach the fields, whenever the layout lacks
        // a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding contract by returning the same root as getRootLayout, typed as a
        // plain View.
        return getRootLayout();
    }
}
