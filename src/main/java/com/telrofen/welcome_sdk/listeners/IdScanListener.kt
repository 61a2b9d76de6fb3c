/*
 * ID scan callbacks: front and back results arrive separately, and onIdScanReady, empty by
 * default, hands over a NonUiIdScanController.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.non_ui.NonUiIdScanController

@Keep
interface IdScanListener : BaseListener {

    fun onIdScanReady(controller: NonUiIdScanController) {
    }

    fun onIdFrontCompleted(frontIdScanResult: IdScanResult)

    fun onIdBackCompleted(backIdScanResult: IdScanResult)
}
