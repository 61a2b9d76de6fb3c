/*
 * Wraps an onboarding listener so that each ending callback (success, error, user cancel, section
 * completion) first tears down shared onboarding state on the welcome object, then passes the call
 * to the base listener. On error and cancel, capture metadata is first uploaded through the
 * repository on an IO thread. The upload is skipped in capture-only mode or when metadata was
 * already sent this session. Either way, teardown then continues on the main thread, whether or
 * not the upload succeeded. Error and cancel events that arrive through onEvent also clear the
 * welcome's event subscriptions.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.extensions.addDisposable
import com.telrofen.welcome_sdk.commons.utils.DisposableUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.results.InterviewEventResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Every array in disposables is disposed on success, error, cancel and section completion.
 */
internal class OnboardingCallback(
    listener: IncodeWelcome.OnboardingListener,
    private val disposables: Array<CompositeDisposable>,
    private val welcome: IncodeWelcome,
    hasWebModule: Boolean
) : InterviewEventListener(listener, hasWebModule) {

    override fun onSuccess() {
        DisposableUtils.disposeAll(*disposables)
        // Success resets the unsafe-environment flag, so an earlier DeviceEnvironmentException
        // does not carry over into a later run.
        welcome.unsafeEnvironmentDetected.set(false)
        super.onSuccess()
    }

    override fun onError(error: Throwable) {
        if (welcome.isCaptureOnlyMode || welcome.captureMetadataSentForThisSession) {
            handleError(error)
        } else {
            // Send the capture metadata first; report the error whether or not that succeeds
            welcome.onboardingCompositeDisposable.addDisposable(
                welcome.incodeWelcomeRepository
                    .assetInfo(welcome.generateSimpleCaptureMetadata())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            handleError(error)
                        },
                        {
                            handleError(error)
                        }
                    )
            )
        }
    }

    /**
     * When the metadata upload is skipped, this runs on the caller's thread; otherwise it runs on
     * the main thread after the upload ends. The base listener is notified only after the ERROR
     * event is sent and stored state is cleared.
     */
    private fun handleError(error: Throwable) {
        welcome.nonUiHandler?.cleanup()
        // Only this exception type sets the flag to true; any other error leaves its current
        // value.
        if (error is IncodeException.DeviceEnvironmentException) {
            welcome.unsafeEnvironmentDetected.set(true)
        }
        welcome.hideTransitionLoader()
        DisposableUtils.disposeAll(*disposables)
        welcome.stopActivityStackTracking()
        // The mapped properties become the ERROR event payload, and the event is sent with no
        // module.
        val message = ErrorCodeMapper.mapErrorToProperties(error)
        EventUtils.sendEvent(
            welcome.incodeWelcomeRepository,
            Event.ERROR,
            null,
            message
        )
        welcome.clearStoredOnboardingState()
        super.onError(error)
    }

    override fun onUserCancelled() {
        // USER_CANCELLED is sent at once, before any upload, so it records the screen and module
        // that were current when the user cancelled.
        notifyUserCancelled()
        if (welcome.isCaptureOnlyMode || welcome.captureMetadataSentForThisSession) {
            cancelOnboarding()
        } else {
            // Send the capture metadata first; finish cancelling whether or not that succeeds
            welcome.onboardingCompositeDisposable.addDisposable(
                welcome.incodeWelcomeRepository
                    .assetInfo(welcome.generateSimpleCaptureMetadata())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            cancelOnboarding()
                        },
                        {
                            cancelOnboarding()
                        }
                    )
            )
        }
    }

    private fun notifyUserCancelled() {
        val eventRepo = welcome.incodeWelcomeRepository
        val properties = HashMap<String, Any>()
        // The screen name is added only when it is known; otherwise the event carries an empty
        // property map.
        if (eventRepo.currentScreenName != null) {
            properties[EventValues.SCREEN_NAME.value] = eventRepo.currentScreenName.name
        }
        EventUtils.sendEvent(eventRepo, Event.USER_CANCELLED, eventRepo.currentModule, properties)
    }

    private fun cancelOnboarding() {
        welcome.nonUiHandler?.cleanup()
        welcome.hideTransitionLoader()
        DisposableUtils.disposeAll(*disposables)
        welcome.unsafeEnvironmentDetected.set(false)
        welcome.stopActivityStackTracking()
        welcome.clearStoredOnboardingState()
        super.onUserCancelled()
    }

    /**
     * Unlike error and cancel, section completion keeps stored onboarding state and activity stack
     * tracking.
     */
    override fun onOnboardingSectionCompleted(flowTag: String) {
        welcome.nonUiHandler?.cleanup()
        welcome.hideTransitionLoader()
        DisposableUtils.disposeAll(*disposables)
        super.onOnboardingSectionCompleted(flowTag)
    }

    @Deprecated("Use onEvent(eventResult: InterviewEventResult) instead.")
    override fun onEvent(event: Event, properties: HashMap<String, Any>?) {
        // This deprecated variant clears subscriptions before forwarding the event, while the
        // variant below forwards first and clears afterwards.
        if (event == Event.ERROR || event == Event.USER_CANCELLED) {
            welcome.compositeDisposableEvents.clear()
        }
        super.onEvent(event, properties)
    }

    override fun onEvent(eventResult: InterviewEventResult) {
        super.onEvent(eventResult)
        val event = eventResult.eventName
        if (event == Event.ERROR.value || event == Event.USER_CANCELLED.value) {
            welcome.compositeDisposableEvents.clear()
        }
    }

}
