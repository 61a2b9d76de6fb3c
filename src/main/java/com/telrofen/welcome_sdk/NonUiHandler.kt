/*
 * Builds non-UI ID and selfie scan controllers from the shared Koin instance, hands each to the
 * onboarding listener, then keeps it in a field. Each start call replaces the earlier controller
 * of that kind, and cleanup drops both.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.id_capture.non_ui.NonUiIdScanController
import com.telrofen.welcome_sdk.ui.selfie_scan.non_ui.NonUiSelfieScanController
import org.koin.core.Koin

@Keep
class NonUiHandler(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    val koin: Koin
) {
    var nonUiIdScanController: NonUiIdScanController? = null
    var nonUiSelfieScanController: NonUiSelfieScanController? = null

    fun startId(idScan: IdScan) {
        NonUiIdScanController(koin, idScan).run {
            // The listener is called before the field is assigned, so during that callback the
            // field still holds the earlier controller or null.
            onboardingListener.onIdScanReady(this)
            nonUiIdScanController = this
        }
    }

    fun startSelfie(selfieScan: SelfieScan) {
        (NonUiSelfieScanController(koin, selfieScan).also {
            onboardingListener.onSelfieScanReady(it)
        }.apply {
            nonUiSelfieScanController = this
        })
    }

    fun cleanup() {
        nonUiIdScanController = null
        nonUiSelfieScanController = null
    }
}
