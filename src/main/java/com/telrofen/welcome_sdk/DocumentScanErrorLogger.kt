/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed Document Scan message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object DocumentScanErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logDocumentScanError(throwable)

    private fun logDocumentScanError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while updating Document Scan module.")
    }
}
