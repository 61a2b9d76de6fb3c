/*
 * Receives the fetched Workflow list or an error; @Keep protects it from code shrinking.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.data.remote.beans.Workflow

@Keep
interface FetchWorkflowListener {
    fun onWorkflowsFetched(workflows: List<Workflow>)

    fun onError(error: Throwable)
}
