package com.telrofen.welcome_sdk.modules

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Selfie scan module: tutorials, logo and the face checks a frame must pass.
 */
@Keep
@Parcelize
data class SelfieScan(
    val showTutorials: Boolean = true,
    @DrawableRes val logo: Int = 0,
    val lensesCheckEnabled: Boolean = true,
    val maskCheckEnabled: Boolean = false,
    val closedEyesCheckEnabled: Boolean = false,
    val headCoverCheckEnabled: Boolean = false
) : Parcelable {

    @Keep
    class Builder {
        private var scan = SelfieScan()

        fun setShowTutorials(show: Boolean) = apply { scan = scan.copy(showTutorials = show) }

        fun setLogo(@DrawableRes logo: Int) = apply { scan = scan.copy(logo = logo) }

        fun setLensesCheckEnabled(enabled: Boolean) = apply { scan = scan.copy(lensesCheckEnabled = enabled) }

        fun setMaskCheckEnabled(enabled: Boolean) = apply { scan = scan.copy(maskCheckEnabled = enabled) }

        fun setEyesClosedCheckEnabled(enabled: Boolean) = apply { scan = scan.copy(closedEyesCheckEnabled = enabled) }

        fun setHeadCoverCheckEnabled(enabled: Boolean) = apply { scan = scan.copy(headCoverCheckEnabled = enabled) }

        fun build(): SelfieScan = scan
    }

    /** The selfie's use; face login is not offered in this build. */
    enum class Mode { LOGIN }

    /** Where a face login is matched: on the device or by the server. */
    enum class FaceAuthMode { LOCAL, SERVER }
}
