/*
 * Callbacks that a caller implements to follow a selfie scan without the SDK's screens.
 * NonUiSelfieScanStateAdapter calls them as UI states arrive. The exception parameters default to
 * null, which means no error.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.non_ui

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.compose.ui.geometry.Rect
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

@Keep
interface NonUiSelfieScanListener {
    fun onLoading()
    fun onSwitchToManualCapture()
    fun onFaceDetected()
    fun onSelfieScanCompleted(exception: IncodeException? = null)
    fun onAnalyzingAndUploadingFrame()
    fun onRealtimeFeedback(selfieScanRealtimeFeedback: SelfieScanRealtimeFeedback)
    fun onUploadingFinished(incodeException: IncodeException? = null)
    fun onFaceCaptured(croppedFrame: Bitmap?, fullFrame: Bitmap?)
    fun onGuidelineUpdate(recommendedGuideline: Rect)
}
