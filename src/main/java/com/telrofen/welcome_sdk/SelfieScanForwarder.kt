/*
 * Relays selfie scan callbacks to the onboarding listener and cleans up capture resources first.
 * On completion it closes the selfie streaming session when frame streaming is on, stops screen
 * recording, notifies the listener and advances to the next module. Errors and cancellation
 * instead stop motion tracking and close the stream before being passed on.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.ScanSource
import com.telrofen.welcome_sdk.listeners.SelfieScanListener
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.selfie_scan.non_ui.NonUiSelfieScanController
import timber.log.Timber

internal class SelfieScanForwarder(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    private val module: BaseModule,
    private val welcome: IncodeWelcome
) : SelfieScanListener {

    override fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult) {
        Timber.d("onSelfieScanCompleted called, SelfieScanResult: $selfieScanResult")
        // The module must be a SelfieScan, since each cleanup branch casts it and the cast throws
        // otherwise.
        if ((module as SelfieScan).streamFramesEnabled) welcome.disconnectOpenTokSession(ScanSource.SELFIE_SCAN)
        welcome.screenRecordingManager.stopRecording()
        onboardingListener.onSelfieScanCompleted(selfieScanResult)
        welcome.advanceToNextModule()
    }

    /**
     * The ready controller goes straight to the onboarding listener with no cleanup or logging.
     */
    override fun onSelfieScanReady(controller: NonUiSelfieScanController) =
        onboardingListener.onSelfieScanReady(controller)

    override fun onError(error: Throwable) {
        Timber.e(error, "onError called")
        welcome.movementDetector?.stopMotionDataTracking()
        if ((module as SelfieScan).streamFramesEnabled) welcome.disconnectOpenTokSession(ScanSource.SELFIE_SCAN)
        onboardingListener.onError(error)
    }

    override fun onUserCancelled() {
        Timber.d("onUserCancelled called")
        welcome.movementDetector?.stopMotionDataTracking()
        if ((module as SelfieScan).streamFramesEnabled) welcome.disconnectOpenTokSession(ScanSource.SELFIE_SCAN)
        onboardingListener.onUserCancelled()
    }
}
