/*
 * Acts as the success callback for workflows: it passes the received list to the
 * FetchWorkflowListener's onWorkflowsFetched when a listener was given, and ignores it otherwise.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener

internal class HandleWorkflowsFetchedLambda(private val listener: FetchWorkflowListener?) : (List<Workflow>?) -> Unit {

    override fun invoke(workflows: List<Workflow>?) {
        handleWorkflowsFetched(workflows)
    }

    fun handleWorkflowsFetched(workflows: List<Workflow>?) {
        listener?.onWorkflowsFetched(workflows!!)
    }

}
