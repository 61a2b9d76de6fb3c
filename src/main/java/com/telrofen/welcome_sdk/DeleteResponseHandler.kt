/*
 * Takes a delete-user response and checks it against an optional callback, returning early when no
 * callback was supplied or when the response is not successful.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

internal class DeleteResponseHandler(
    private val deleteCallback: IncodeWelcome.DeleteUserCallback?
) : Function1<ResponseSuccess, Unit> {

    override fun invoke(responseSuccess: ResponseSuccess) {
        handleDeleteResponse(responseSuccess)
    }

    // The callback is not invoked for either outcome.
    private fun handleDeleteResponse(responseSuccess: ResponseSuccess) {
        deleteCallback ?: return
        if (!responseSuccess.isSuccess) {
            return
        }
    }
}
