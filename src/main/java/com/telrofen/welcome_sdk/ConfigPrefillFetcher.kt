package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ConfigResult
import io.reactivex.SingleSource

/** Fetches the phone for the config result when prefill is enabled. */
internal class ConfigPrefillFetcher(private val welcome: IncodeWelcome) :
    (ConfigResult) -> SingleSource<out ConfigResult> {
    /**
     * Same delegation as PrefillPhoneFetcher, but typed for ConfigResult.
     */
    override fun invoke(result: ConfigResult): SingleSource<out ConfigResult> =
        welcome.fetchPhoneIfPrefillEnabled(result)
}
