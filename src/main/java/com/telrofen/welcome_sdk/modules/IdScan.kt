/*
 * Parcelable settings of the ID scan module: which document, which sides, and whether the
 * front-as-back and back-as-front checks run. The Builder starts from the data class defaults and
 * swaps in a new copy on each setter, so build returns whatever the last calls set.
 */
package com.telrofen.welcome_sdk.modules

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ID scan module: which document, which side, and the side-mismatch checks the scanner runs.
 */
@Keep
@Parcelize
data class IdScan(
    val isShowIdTutorials: Boolean = true,
    val idType: IdType = IdType.ID,
    val scanStep: ScanStep = ScanStep.BOTH,
    val isFrontShownAsBackCheckEnabled: Boolean = false,
    val isBackShownAsFrontCheckEnabled: Boolean = false,
    val isRecordingSupported: Boolean = false
) : Parcelable {

    /**
     * isSingleSided marks a document with no back: IdScanResult reads it, so a PASSPORT result
     * skips the back capture while an ID goes on to it.
     */
    @Keep
    enum class IdType(val isSingleSided: Boolean) { ID(false), PASSPORT(true) }

    @Keep
    enum class ScanStep { FRONT, BACK, BOTH }

    /** How the automatic capture guides the user. */
    @Keep
    sealed class AutocaptureUXMode {
        @Keep
        class HoldStill : AutocaptureUXMode()
    }

    @Keep
    class Builder {
        private var scan = IdScan()

        fun setShowIdTutorials(show: Boolean) = apply { scan = scan.copy(isShowIdTutorials = show) }

        fun setIdType(idType: IdType) = apply { scan = scan.copy(idType = idType) }

        fun setScanStep(scanStep: ScanStep) = apply { scan = scan.copy(scanStep = scanStep) }

        fun setEnableFrontShownAsBackCheck(enabled: Boolean) =
            apply { scan = scan.copy(isFrontShownAsBackCheckEnabled = enabled) }

        fun setEnableBackShownAsFrontCheck(enabled: Boolean) =
            apply { scan = scan.copy(isBackShownAsFrontCheckEnabled = enabled) }

        fun build(): IdScan = scan
    }
}
