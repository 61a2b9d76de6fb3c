/*
 * Gives the face match result screen one set of view references, whichever of two generated layout
 * bindings inflated it. Each constructor copies the matching views of its binding into read-only
 * properties. Code that fills headers, photos, result marks and warnings can then work against
 * this wrapper alone. The two layouts differ only in their progress text views and the name of the
 * logo view, which is why the progress properties are nullable. The wrapper holds view references
 * only and keeps no state of its own.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.telrofen.welcome_sdk.binding.ActivityFaceMatchBinding
import com.telrofen.welcome_sdk.binding.FaceMatchV2Binding
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage
import com.telrofen.welcome_sdk.views.IncodeTextView

class ActivityFaceMatchBindingWrapper {
    val root: ConstraintLayout
    val ivLogoTop: ImageView
    val progressBarContainer: LinearLayout
    val containerMatchingImages: ConstraintLayout
    val userAlreadyExistsBalloon: ImageView
    val submitOnlyState: ImageView
    /**
     * Each instance fills one progress style only. The ActivityFaceMatchBinding constructor sets
     * this property, and the FaceMatchV2Binding constructor sets progressTextTitle and
     * progressTextSubtitle instead, so callers must null-check all three.
     */
    val progressText: IncodeTextView?
    val progressTextTitle: IncodeTextView?
    val progressTextSubtitle: IncodeTextView?
    val leftHeader: IncodeTextView
    val rightHeader: IncodeTextView
    val bottomContainer: LinearLayout
    val bottomHeader: IncodeTextView
    val leftPhoto: RoundedCornersFixedWidthSquareImage
    val leftUnknown: IncodeTextView
    val rightPhoto: RoundedCornersFixedWidthSquareImage
    val rightUnknown: IncodeTextView
    val bottomPhoto: RoundedCornersFixedWidthSquareImage
    val bottomUnknown: IncodeTextView
    val rightContainer: LinearLayout
    val leftContainer: LinearLayout
    val spoofWarning: IncodeTextView
    val spoofWarningContainer: LinearLayout
    val bottomResultMark: ImageView
    val rightResultMark: ImageView
    val topHeader: IncodeTextView
    val containerUserAlreadyExists: Group

    /**
     * Maps each property from the first layout. Every property other than the progress pair reads
     * the same-named view of the binding, except root, which reads rootLayout.
     */
    constructor(binding: ActivityFaceMatchBinding) {
        root = binding.rootLayout
        ivLogoTop = binding.ivLogoTop
        containerMatchingImages = binding.containerMatchingImages
        progressBarContainer = binding.progressBarContainer
        userAlreadyExistsBalloon = binding.userAlreadyExistsBalloon
        submitOnlyState = binding.submitOnlyState
        progressText = binding.progressText
        // These are null because this layout has a single progressText view rather than a title
        // and subtitle pair.
        progressTextTitle = null
        progressTextSubtitle = null
        leftHeader = binding.leftHeader
        rightHeader = binding.rightHeader
        bottomContainer = binding.bottomContainer
        bottomHeader = binding.bottomHeader
        leftPhoto = binding.leftPhoto
        leftUnknown = binding.leftUnknown
        rightPhoto = binding.rightPhoto
        rightUnknown = binding.rightUnknown
        bottomPhoto = binding.bottomPhoto
        bottomUnknown = binding.bottomUnknown
        rightContainer = binding.rightContainer
        leftContainer = binding.leftContainer
        spoofWarning = binding.spoofWarning
        spoofWarningContainer = binding.spoofWarningContainer
        bottomResultMark = binding.bottomResultMark
        rightResultMark = binding.rightResultMark
        topHeader = binding.topHeader
        containerUserAlreadyExists = binding.containerUserAlreadyExists
    }

    /**
     * Does the same mapping for the V2 layout, with two differences: the logo view's name and the
     * progress views.
     */
    constructor(binding: FaceMatchV2Binding) {
        root = binding.rootLayout
        // The V2 layout names its logo ivLogoTopV2, which still fills the shared ivLogoTop
        // property.
        ivLogoTop = binding.ivLogoTopV2
        progressBarContainer = binding.progressBarContainer
        containerMatchingImages = binding.containerMatchingImages
        userAlreadyExistsBalloon = binding.userAlreadyExistsBalloon
        submitOnlyState = binding.submitOnlyState
        // This is null here because the V2 layout splits its progress text into progressTextTitle
        // and progressTextSubtitle.
        progressText = null
        progressTextTitle = binding.progressTextTitle
        progressTextSubtitle = binding.progressTextSubtitle
        leftHeader = binding.leftHeader
        rightHeader = binding.rightHeader
        bottomContainer = binding.bottomContainer
        bottomHeader = binding.bottomHeader
        leftPhoto = binding.leftPhoto
        leftUnknown = binding.leftUnknown
        rightPhoto = binding.rightPhoto
        rightUnknown = binding.rightUnknown
        bottomPhoto = binding.bottomPhoto
        bottomUnknown = binding.bottomUnknown
        rightContainer = binding.rightContainer
        leftContainer = binding.leftContainer
        spoofWarning = binding.spoofWarning
        spoofWarningContainer = binding.spoofWarningContainer
        bottomResultMark = binding.bottomResultMark
        rightResultMark = binding.rightResultMark
        topHeader = binding.topHeader
        containerUserAlreadyExists = binding.containerUserAlreadyExists
    }
}
