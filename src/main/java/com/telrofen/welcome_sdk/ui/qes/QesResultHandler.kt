package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

/**
 * A stateless singleton that can be passed wherever a (ResponseSignDocument) -> Unit is expected.
 */
object QesResultHandler : (ResponseSignDocument) -> Unit {
    override fun invoke(response: ResponseSignDocument) {
        // The response is accepted and ignored.
    }
}
