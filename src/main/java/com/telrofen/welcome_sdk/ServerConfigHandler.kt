/*
 * Passes a received server configuration to the welcome object; a null response throws
 * NullPointerException at the !! assertion.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse

internal class ServerConfigHandler(private val welcome: IncodeWelcome) :
    (ServerConfigResponse?) -> Unit {

    override fun invoke(serverConfig: ServerConfigResponse?) = onServerConfig(serverConfig)

    fun onServerConfig(serverConfig: ServerConfigResponse?) {
        welcome.setServerConfiguration(serverConfig!!)
    }
}
