package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import io.reactivex.SingleSource

/** Fetches the phone for the server response when prefill is enabled. */
internal class PrefillPhoneFetcher(private val welcome: IncodeWelcome) :
    (ServerConfigResponse) -> SingleSource<out ServerConfigResponse> {
    /**
     * Whether a phone is fetched is decided by fetchPhoneIfPrefillEnabled; this only adapts it to
     * a function.
     */
    override fun invoke(response: ServerConfigResponse): SingleSource<out ServerConfigResponse> =
        welcome.fetchPhoneIfPrefillEnabled(response)
}
