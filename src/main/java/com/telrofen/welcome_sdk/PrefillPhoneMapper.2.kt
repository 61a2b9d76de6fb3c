package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import io.reactivex.SingleSource

internal class PrefillPhoneMapper(
    private val welcome: IncodeWelcome
) : (ServerConfigResponse) -> SingleSource<out ServerConfigResponse> {

    /**
     * Only delegates: welcome decides whether the phone is fetched or config passes through.
     */
    override fun invoke(config: ServerConfigResponse): SingleSource<out ServerConfigResponse> =
        welcome.fetchPhoneIfPrefillEnabled(config)
}
