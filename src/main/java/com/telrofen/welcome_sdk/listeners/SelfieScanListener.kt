/*
 * Selfie scan callbacks; onSelfieScanReady has an empty default, so only onSelfieScanCompleted
 * must be implemented beyond BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.selfie_scan.non_ui.NonUiSelfieScanController

@Keep
interface SelfieScanListener : BaseListener {
    fun onSelfieScanReady(controller: NonUiSelfieScanController) {
    }

    fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult)
}
