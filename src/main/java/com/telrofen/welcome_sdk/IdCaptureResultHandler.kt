/*
 * Routes ID capture results to the onboarding listener and acts on the welcome object. A completed
 * scan logs metrics, then reports cancellation, reports an error, or advances to the next module,
 * and finally clears the module's disposables. Front and back results handle recording for their
 * side, attach device stats and go to the listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.commons.statsig.StatsigEvent
import com.telrofen.welcome_sdk.commons.statsig.StatsigManager
import com.telrofen.welcome_sdk.data.ScanSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScanModule
import com.telrofen.welcome_sdk.results.ActualIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode
import timber.log.Timber

internal class IdCaptureResultHandler(
    private val listener: IncodeWelcome.OnboardingListener,
    private val welcome: IncodeWelcome,
    private val idScan: IdScan
) : Function1<BaseResult, Unit> {
    
    override operator fun invoke(result: BaseResult) {

        // Only the completion branch clears the module's disposables; the front and back branches
        // leave them as they are.
        if (result is IdScanCompleted) {
            StatsigManager.logEvent(StatsigEvent.ID_CAPTURE_MODULE_FINISHED)
            when (result.resultCode) {
                ResultCode.USER_CANCELLED -> listener.onUserCancelled()
                ResultCode.ERROR -> {
                    StatsigManager.logEvent(StatsigEvent.ID_CAPTURE_VALIDATION_SCORE_FAILED)
                    // A null error is replaced by a generic error, so onError always gets a
                    // non-null value.
                    listener.onError(result.error ?: IncodeGenericError())
                }
                else -> {
                    StatsigManager.logEvent(StatsigEvent.ID_CAPTURE_VALIDATION_SCORE_OK)
                    welcome.advanceToNextModule()
                }
            }

            welcome.moduleCompositeDisposable.clear()
        } else if (result is ActualIdScanResult) {
            val scanResult = result.result

            if (result is FrontIdScanResult) {
                Timber.d("Front ID captured successfully.")
                StatsigManager.logEvent(StatsigEvent.FRONT_ID_UPLOAD_SUCCESS)

                if (idScan.isRecordingSupported) {
                    welcome.stopRecordingAndStreamingIfNeeded(idScan, ScanSource.FRONT_ID_SCAN)

                    // Double-sided IDs restart recording for the back side when both sides are scanned
                    if(!scanResult.actualIdType.isSingleSided) {
                        // Recording restarts only for a double-sided ID in BOTH mode whose back
                        // capture is not skipped. A front-only step or a skipped back leaves
                        // recording stopped.
                        if (idScan.scanStep == IdScan.ScanStep.BOTH && !scanResult.skipBackIdCapture) {
                            welcome.startRecordingAndStreamingIfNeeded(IdScanModule.BACK_ID_SCAN, ScanSource.BACK_ID_SCAN)
                        }
                    }
                }

                // Device stats are set before the listener call, so the listener receives them.
                scanResult.deviceStats = welcome.deviceStats
                listener.onIdFrontCompleted(scanResult)
            } else {
                Timber.d("Back ID captured successfully.")
                StatsigManager.logEvent(StatsigEvent.BACK_ID_UPLOAD_SUCCESS)

                // Unlike the front branch, this call does not check isRecordingSupported first.
                welcome.stopRecordingAndStreamingIfNeeded(idScan, ScanSource.BACK_ID_SCAN)

                scanResult.deviceStats = welcome.deviceStats
                listener.onIdBackCompleted(scanResult)
            }
        }
    }
}
