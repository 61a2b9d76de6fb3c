package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.compose.ui.geometry.Rect
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.modules.IdScan
import kotlinx.coroutines.Deferred

/**
 * Callback for ID Scan flow in a Custom UI.
 */
@Keep
interface NonUiIdScanListener {

    /**
     * Fires every time when Custom UI should show loading.
     *
     */
    fun onLoading()

    /**
     * Fires every time when Custom UI should ask to capture
     * a photo.
     *
     */
    fun onCapturingPhoto()

    /**
     * Fires every time when a photo is captured in the Custom UI.
     *
     * @param croppedFrame A bitmap cropped to a recommended frame; null when it can't be extracted.
     * @param fullFrame Full image, for example for displaying it on a screen; null likewise.
     */
    fun onPhotoCaptured(
        croppedFrame: () -> Deferred<Bitmap?>,
        fullFrame: () -> Deferred<Bitmap?>
    )

    /**
     * Fires every time when a photo is being analyzed and uploaded in the Custom UI.
     *
     * @param progress How much of the photo has already been processed.
     */
    fun onAnalyzingAndUploadingFrame(progress: Float)

    /**
     * Fires every time when current Custom UI should proceed with
     * getting a front photo of an ID.
     */
    fun onReadyToProceedWithIdFront()

    /**
     * Fires every time when current Custom UI should proceed with
     * getting a back photo of an ID.
     */
    fun onReadyToProceedWithIdBack()

    /**
     * Fires every time when we should close or proceed further
     * in the integration.
     *
     * @param exception If not null, some exception happened during the ID Scan
     * flow.
     */
    fun onIdScanCompleted(
        exception: IncodeException? = null
    )

    /**
     * Fires when uploading has finished.
     *
     * @param incodeException If not null, some error has occurred.
     */
    fun onUploadingFinished(
        incodeException: IncodeException? = null
    )

    /**
     * Fires every time when there is any additional info about how
     * to improve the photo capture.
     *
     * @param idScanRealtimeFeedback Contains info which
     * Custom UI can use to improve user experience.
     *
     * @see [IdScanRealtimeFeedback] for details.
     */
    fun onRealtimeFeedback(
        idScanRealtimeFeedback: IdScanRealtimeFeedback
    )

    /**
     * Fires every time when document parameters, such as orientation,
     * type or recommended size of the frame to put this document
     * inside, have been changed.
     *
     * This information can be used in the Custom UI to help the user
     * place ID at the center of the frame.
     *
     * @param isVertical Whether the ID document is vertical.
     * @param idType Type of the ID side being scanned.
     * @param recommendedGuideline Recommended size of the frame for putting document
     * inside before capturing a photo.
     */
    fun onIdAttributesChanged(
        isVertical: Boolean,
        idType: IdScan.IdType,
        recommendedGuideline: Rect
    )

    /**
     * Fires when the Custom UI should switch to manual capture.
     */
    fun onSwitchToManualCapture()
}
