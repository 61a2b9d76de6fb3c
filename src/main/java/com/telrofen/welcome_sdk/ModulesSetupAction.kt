/*
 * Turns a server configuration response into a Completable that performs session setup, so it can
 * be used as the mapping function in an Rx chain. The setup builds a flow config from the server
 * response and logs an interview event when the flag and an interview id are both set. It then
 * runs disk space calculation, internal config, validation module setup and module handling on the
 * welcome instance, in that order.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class ModulesSetupAction(
    private val config: SessionConfig,
    private val modules: Modules,
    private val welcome: IncodeWelcome,
    private val flag: Boolean,
    private val context: Context,
    private val listener: OnboardingCallback
) : (ServerConfigResponse) -> CompletableSource {

    override fun invoke(response: ServerConfigResponse) = createCompletable(response)

    /**
     * fromAction runs nothing until subscription, and any exception thrown during setup becomes
     * the Completable's error.
     */
    private fun createCompletable(serverConfig: ServerConfigResponse) = Completable.fromAction {
        runSessionSetup(config, modules, welcome, serverConfig, flag, context, listener)
    }

    companion object {

        private fun runSessionSetup(config: SessionConfig, modules: Modules, welcome: IncodeWelcome, serverConfig: ServerConfigResponse, flag: Boolean, context: Context, listener: OnboardingCallback) {
            // The given modules are only used while an interview is set
            val flowConfig = welcome.createFlowConfig(if (config.interviewId != null) modules else null, serverConfig)
            if (flag && config.interviewId != null) {
                welcome.logFinishGptEvent(config.interviewId)
            }
            welcome.calculateDiskSpace(context, flowConfig)
            welcome.setInternalConfig(config, flowConfig)
            welcome.setupValidationModules(flowConfig, config)
            welcome.handleModules(context, flowConfig, listener)
        }
    }
}
