/*
 * Action run when an onboarding section ends. With a module, it only sends that module's opened
 * event. Without one, it waits on the IO scheduler until all video streams are closed. Then, on
 * the main thread, it stops motion tracking, hides the transition loader and notifies the
 * listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.utils.RxCallbacks
import com.telrofen.welcome_sdk.modules.BaseModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SectionCompletionAction(
    private val module: BaseModule?,
    private val welcome: IncodeWelcome,
    private val listener: IncodeWelcome.OnboardingListener,
    private val sectionName: String?
) : () -> Unit {

    override fun invoke() {
        awaitStreamsAndProceed()
    }

    fun awaitStreamsAndProceed() {
        // A non-null module skips the stream wait and all listener callbacks.
        if (module != null) {
            welcome.sendModuleOpenedEvent(module)
        } else {
            welcome.videoStreamingManager.awaitAllStreamsSuccessfullyClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onSectionFinished(welcome, sectionName, listener) }
                .subscribe(
                    RxCallbacks.completeAction,
                    RxCallbacks.errorConsumerFactory.monitorError(listener)
                )
        }
    }

    companion object {
        private fun onSectionFinished(
            welcome: IncodeWelcome,
            sectionName: String?,
            listener: IncodeWelcome.OnboardingListener
        ) {
            welcome.movementDetector?.stopMotionDataTracking()
            welcome.hideTransitionLoader()
            // A named section reports section completion; a null name means the whole onboarding
            // succeeded.
            if (sectionName != null) {
                listener.onOnboardingSectionCompleted(sectionName)
            } else {
                listener.onSuccess()
            }
        }
    }
}
