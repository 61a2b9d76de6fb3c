/*
 * Bridges ID scan callbacks from the capture module to the onboarding listener and steers what
 * runs after each side of the ID. When either side completes, recording and streaming for that
 * side stop first, then the listener is notified. The front side also stores the ID type and
 * branches to biometric consent or the next step. This forwarder is passed on in both branches, so
 * later scan callbacks return here. Errors and cancellation stop motion tracking and close both
 * streaming sessions before being passed on.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.data.ScanSource
import com.telrofen.welcome_sdk.listeners.IdScanListener
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.non_ui.NonUiIdScanController
import timber.log.Timber

internal class IdScanForwarder(
    private val welcome: IncodeWelcome,
    private val module: BaseModule,
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    private val context: Context,
    private val sessionKey: String,
    private val flowConfig: FlowConfig
) : IdScanListener {

    override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) {
        Timber.d("onIdFrontCompleted called")
        // The module must be an IdScan, because every callback here casts it and the cast throws
        // otherwise.
        welcome.stopRecordingAndStreamingIfNeeded(module as IdScan, ScanSource.FRONT_ID_SCAN)
        onboardingListener.onIdFrontCompleted(frontIdScanResult)
        // This is persisted before either branch below runs, so the stored type and category are
        // already in place when consent or the next step begins.
        welcome.incodeWelcomeRepository.persistIdType(
            frontIdScanResult.actualIdType,
            frontIdScanResult.idCategory
        )
        if (welcome.shouldAskForBiometricConsent()) {
            welcome.startBiometricConsent(
                context,
                sessionKey,
                onboardingListener,
                flowConfig,
                module as IdScan,
                this,
                frontIdScanResult
            )
        } else {
            welcome.advanceToNextStepAfterFrontIdCompleted(
                context,
                sessionKey,
                module as IdScan,
                this,
                frontIdScanResult
            )
        }
    }

    override fun onIdBackCompleted(backIdScanResult: IdScanResult) {
        Timber.d("onIdBackCompleted called")
        welcome.stopRecordingAndStreamingIfNeeded(module as IdScan, ScanSource.BACK_ID_SCAN)
        onboardingListener.onIdBackCompleted(backIdScanResult)
        welcome.advanceToNextModule()
    }

    override fun onIdScanReady(controller: NonUiIdScanController) = super.onIdScanReady(controller)

    override fun onError(error: Throwable) {
        Timber.e(error, "onError called")
        welcome.movementDetector?.stopMotionDataTracking()
        // Both front and back sessions are closed, since the error or cancellation can arrive
        // during either side's scan.
        if ((module as IdScan).isStreamFramesEnabled) {
            welcome.disconnectOpenTokSession(ScanSource.FRONT_ID_SCAN)
            welcome.disconnectOpenTokSession(ScanSource.BACK_ID_SCAN)
        }
        onboardingListener.onError(error)
    }

    override fun onUserCancelled() {
        Timber.d("onUserCancelled called")
        welcome.movementDetector?.stopMotionDataTracking()
        if ((module as IdScan).isStreamFramesEnabled) {
            welcome.disconnectOpenTokSession(ScanSource.FRONT_ID_SCAN)
            welcome.disconnectOpenTokSession(ScanSource.BACK_ID_SCAN)
        }
        onboardingListener.onUserCancelled()
    }
}
