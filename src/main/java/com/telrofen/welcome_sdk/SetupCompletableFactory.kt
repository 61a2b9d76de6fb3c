/*
 * Maps a server config response to a Completable that parses the server-side module configuration,
 * then handles the modules with the stored context, flow config and listener.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import io.reactivex.Completable
import io.reactivex.CompletableSource

/** Builds the setup [CompletableSource] that configures modules from the server response. */
internal class SetupCompletableFactory(
    private val welcome: IncodeWelcome,
    private val context: Context,
    private val config: FlowConfig,
    private val listener: IncodeWelcome.OnboardingListener
) : (ServerConfigResponse) -> CompletableSource {

    /**
     * Nothing runs until subscription, and an exception from either call is emitted as the
     * Completable's error.
     */
    override fun invoke(serverConfig: ServerConfigResponse): CompletableSource =
        Completable.fromAction {
            welcome.parseServerSideModuleConfiguration(serverConfig)
            welcome.handleModules(context, config, listener)
        }
}
