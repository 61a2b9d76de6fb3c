/*
 * Turns a server config response into the single source returned by the welcome object's phone
 * prefill fetch, which emits a config.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import io.reactivex.SingleSource

internal class PrefillPhoneMapper(
    private val welcome: IncodeWelcome
) : Function1<ServerConfigResponse, SingleSource<out ServerConfigResponse>> {
    
    override operator fun invoke(it: ServerConfigResponse): SingleSource<out ServerConfigResponse> {
        return welcome.fetchPhoneIfPrefillEnabled(it)
    }
}
