/*
 * Logs any exception that escapes a coroutine carrying this handler and passes it to the view
 * model's showError, so the failure reaches the screen. Two counters, shared by every instance,
 * advance on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class IdCaptureExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: IdCaptureModuleViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    companion object {
        private var lastSlot = 0
        /**
         * Starts odd and stays odd: from 1, the first call sets lastSlot to 98 and nextSlot to 15.
         */
        private var nextSlot = 1
    }
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val int1 = nextSlot + 97
        lastSlot = int1 % 128
        // Logged before showError, so the trace is recorded even if showError itself throws.
        Timber.e(exception)
        viewModel.showError(exception)
        val int2 = lastSlot + 45
        nextSlot = int2 % 128
        // lastSlot is always even here, so int2 is odd and this branch is never taken
        if (int2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
