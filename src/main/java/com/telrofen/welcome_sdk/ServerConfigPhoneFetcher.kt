/*
 * Rx step that applies a server config response to welcome's module configuration, then returns
 * the Single from fetchPhoneIfPrefillEnabled for that same response. Parsing runs before the fetch
 * is built.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse

import io.reactivex.SingleSource

class ServerConfigPhoneFetcher(
    private val welcome: IncodeWelcome
) : (ServerConfigResponse) -> SingleSource<out ServerConfigResponse> {
    override fun invoke(p1: ServerConfigResponse): SingleSource<out ServerConfigResponse> {
        return parseConfigAndFetchPhone(p1)
    }

    private fun parseConfigAndFetchPhone(serverConfigResponse: ServerConfigResponse):
        SingleSource<out ServerConfigResponse> {
        welcome.parseServerSideModuleConfiguration(serverConfigResponse)
        return welcome.fetchPhoneIfPrefillEnabled(serverConfigResponse)
    }
}
