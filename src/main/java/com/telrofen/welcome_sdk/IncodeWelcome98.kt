package com.telrofen.welcome_sdk

import androidx.core.util.Consumer
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import timber.log.Timber

/**
 * Check if you need to repeat the module, if the module in its final state - notify the listener,
 * finish the module and pass the result to the developer.
 */

internal class IncodeWelcome98(private val consumer: Consumer<CurpValidationResult>,
                               private val welcome: IncodeWelcome,
                               private val listener: BaseListener) : (CurpValidationResult) -> Unit {
    override fun invoke(result: CurpValidationResult) {
        Timber.d("curpValidationBus subscribe called, result: %s", result)
        // Codes not listed here leave the subscription active, so a later result can still arrive.
        when (result.resultCode) {
            ResultCode.SUCCESS -> {
                consumer.accept(result)
                // A non-final success keeps the subscription, so repeated attempts still reach the
                // consumer. Only the final attempt ends the module.
                if (result.isFinalAttempt) {
                    clearDisposable()
                }
            }
            // Errors and cancellation end the module immediately, whatever the attempt count.
            ResultCode.ERROR -> {
                listener.onError(welcome.getResultError(result))
                clearDisposable()
            }
            ResultCode.USER_CANCELLED -> {
                listener.onUserCancelled()
                clearDisposable()
            }
            else -> {
                //NO OP
            }
        }
    }

    private fun clearDisposable() {
        welcome.moduleCompositeDisposable.clear()
    }
}
