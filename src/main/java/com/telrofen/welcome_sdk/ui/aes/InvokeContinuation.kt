/*
 * Holds the suspended state of invokeWithDelay: a label, two saved values and the last result. It
 * resumes that function with itself as the state holder, and its companion caches the runtime's
 * maximum memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeContinuation(
    private val viewModel: AESViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    companion object {
        var maxMemory = 0
        var callCount = 0

        /**
         * Refreshes the value only when callCount is a multiple of 6656503, starting with the
         * first call at 0.
         */
        fun readMaxMemory(): Int {
            if (callCount++ % 6656503 == 0) {
                maxMemory = Runtime.getRuntime().maxMemory().toInt()
            }
            return maxMemory
        }
    }


    internal var label = 0
    internal var secondSpilledValue: Any? = null
    internal var result: Result<Any?> = Result.success(null)
    internal var firstSpilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits unchanged.
        this.label = label or Integer.MIN_VALUE

        // Resumes invokeWithDelay with this continuation as its state holder
        @Suppress("UNCHECKED_CAST")
        val invokeWithDelay = viewModel::invokeWithDelay as (Any?, Any?, Continuation<Any?>) -> Any?
        return invokeWithDelay(null, null, this)
    }
}
