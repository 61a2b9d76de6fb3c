/*
 * Turns fetched workflow info into a flow configuration and drives setup in order. It stores the
 * auto-create identity flag, builds the flow config, checks disk space, records the internal
 * config, and then starts module handling with the callback.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowInfo

internal class WorkflowInfoHandler(
    private val welcome: IncodeWelcome,
    private val context: Context,
    private val config: SessionConfig,
    private val callback: OnboardingCallback
) : (ResponseWorkflowInfo) -> Unit {

    override fun invoke(workflowInfo: ResponseWorkflowInfo) {
        welcome.autoCreateIdentityIfSuccessful = workflowInfo.autoCreateIdentityIfSuccessful
        val flowConfig = welcome.createFlowConfig(workflowInfo)
        welcome.calculateDiskSpace(context, flowConfig)
        welcome.setInternalConfig(config, flowConfig)
        welcome.handleModules(context, flowConfig, callback)
    }
}
