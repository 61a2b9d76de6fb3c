/*
 * Turns uncaught coroutine exceptions during ID capture into view model errors: each one is mapped
 * through ExceptionMapper, logged, then handed to handleError.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.ExceptionMapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Using the CoroutineExceptionHandler key means a coroutine context that holds this element sends
 * its uncaught exceptions here.
 */
class CaptureExceptionHandler(
    private val viewModel: IdCaptureViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val mapped = ExceptionMapper.toIncodeException(exception)
        Timber.e(exception, "Error during ID capture upload")
        viewModel.handleError(mapped)
    }
}
