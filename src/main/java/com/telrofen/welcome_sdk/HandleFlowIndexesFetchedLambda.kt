/*
 * Acts as the success callback for flow indexes: it takes the flowIndexes field from the received
 * FlowIndexes and hands it to the FetchFlowIndexesListener's onFlowIndexesFetched, if a listener
 * exists.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.FetchFlowIndexesListener
import com.telrofen.welcome_sdk.data.remote.beans.FlowIndexes

internal class HandleFlowIndexesFetchedLambda(private val listener: FetchFlowIndexesListener?) : (FlowIndexes?) -> Unit {

    override fun invoke(flowIndexes: FlowIndexes?) {
        handleFlowIndexesFetched(flowIndexes)
    }

    fun handleFlowIndexesFetched(flowIndexes: FlowIndexes?) {
        listener?.onFlowIndexesFetched(flowIndexes!!.flowIndexes)
    }

}
