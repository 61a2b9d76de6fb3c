/*
 * Callback that receives a workflow configuration result and passes it to the welcome object's
 * handleWorkflows, along with the context, onboarding listener and flow config captured at
 * construction.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.data.remote.beans.ConfigResult

internal class WorkflowsHandler(
    private val welcome: IncodeWelcome,
    private val context: Context,
    private val listener: IncodeWelcome.OnboardingListener,
    private val config: FlowConfig
) : (ConfigResult) -> Unit {

    override fun invoke(configResult: ConfigResult) = onWorkflows(configResult)

    fun onWorkflows(configResult: ConfigResult) {
        welcome.handleWorkflows(context, listener, config, configResult)
    }
}
