/*
 * Forwards the flows list from a fetch-flows response to an optional listener, dropping it when
 * none is set.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.FetchFlowsResponse

internal class FetchFlowsResponseHandler(
        private val listener: IncodeWelcome.FetchFlowsListener?
) : (FetchFlowsResponse) -> Unit {
    override fun invoke(response: FetchFlowsResponse) {
        onFlowsResponse(response)
    }

    private fun onFlowsResponse(response: FetchFlowsResponse) {
        // let only scopes the response. Null-safety applies to the listener alone.
        response.let {
            listener?.onFlowsFetched(it.flows)
        }

    }
}
