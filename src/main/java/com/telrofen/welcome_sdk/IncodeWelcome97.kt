/*
 * Handles a face match result: after clearing the module's subscriptions, success and
 * emulator-detected results go to the consumer, errors and cancellations go to the listener, and
 * other codes are dropped.
 */
package com.telrofen.welcome_sdk

import androidx.core.util.Consumer
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import timber.log.Timber

/**
 * Finish the module. Notify listener of the result.
 */
internal class IncodeWelcome97(private val welcome: IncodeWelcome,
                               private val consumer: Consumer<FaceMatchResult>,
                               private val listener: BaseListener) : (FaceMatchResult) -> Unit {
    override fun invoke(result: FaceMatchResult) {
        // Cleared before branching, so ignored result codes also end the module's subscriptions.
        welcome.moduleCompositeDisposable.clear()
        Timber.d("faceMatchBus subscribe called, result: %s", result)
        when (result.resultCode) {
            // An emulator detection is treated like success and reaches the consumer, not onError.
            ResultCode.SUCCESS, ResultCode.EMULATOR_DETECTED ->
                consumer.accept(result)
            ResultCode.ERROR ->
                listener.onError(welcome.getResultError(result))
            ResultCode.USER_CANCELLED ->
                listener.onUserCancelled()
            else -> {
                //NO OP
            }
        }
    }
}
