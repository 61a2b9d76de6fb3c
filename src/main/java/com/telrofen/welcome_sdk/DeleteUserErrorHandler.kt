/*
 * Logs a failed user deletion and classifies the error for the delete callback.
 */
package com.telrofen.welcome_sdk

import retrofit2.HttpException
import timber.log.Timber

internal class DeleteUserErrorHandler(
        private val listener: IncodeWelcome.DeleteUserCallback
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onDeleteUserError(error)
    }

    private fun onDeleteUserError(error: Throwable) {
        Timber.e(error, "Couldn't delete user")

        // Only HTTP 401 or 403 map to UNAUTHORIZED_TOKEN. Any other status, or any non-HTTP
        // throwable, maps to SERVER_ERROR.
        val errorCode = when {
            error is HttpException && (error.code() == 403 || error.code() == 401) -> IncodeWelcome.DeleteUserError.UNAUTHORIZED_TOKEN
            else -> IncodeWelcome.DeleteUserError.SERVER_ERROR
        }
    }
}
