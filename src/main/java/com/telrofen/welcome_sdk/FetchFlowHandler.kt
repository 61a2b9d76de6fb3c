/*
 * Passes a fetched Flow, which may be null, to an optional listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.Flow

internal class FetchFlowHandler(
        private val listener: IncodeWelcome.FetchFlowListener?
) : (Flow?) -> Unit {
    override fun invoke(response: Flow?) {
        deliverFlow(response)
    }

    private fun deliverFlow(flow: Flow?) {
        // With no listener the flow is dropped silently. A null flow is still forwarded.
        listener?.onFlowFetched(flow)
    }
}
