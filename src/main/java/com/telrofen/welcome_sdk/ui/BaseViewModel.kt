/*
 * Publishes module results into a caller-given Rx subject and exposes, read-only, a flag that
 * turns true once any result is published.
 */
package com.telrofen.welcome_sdk.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
abstract class BaseViewModel : ViewModel() {

    private val resultProcessedFlow = MutableStateFlow(false)

    val moduleResultProcessedState: StateFlow<Boolean>
        get() = resultProcessedFlow

    /**
     * The subject receives the result before the flag flips, so an observer that sees true can
     * rely on the result already having been sent.
     */
    fun <R: BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        resultSubject.onNext(result)

        // Atomically mark the module result as processed
        do {
            val wasSet = resultProcessedFlow.value
        } while (!resultProcessedFlow.compareAndSet(wasSet, true))
    }
}
