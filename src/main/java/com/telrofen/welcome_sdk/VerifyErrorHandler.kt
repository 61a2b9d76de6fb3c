/*
 * Forwards any verification error to the VerifyListener as is, with no logging or mapping.
 */
package com.telrofen.welcome_sdk

internal class VerifyErrorHandler(
        private val listener: IncodeWelcome.VerifyListener
) : (Throwable) -> Unit {
    override fun invoke(result: Throwable) {
        onVerifyError(result)
    }

    private fun onVerifyError(error: Throwable) {
        listener.onError(error)
    }
}
