/*
 * Wraps an androidx Consumer as a Kotlin function so that a ConfigResult emitted by a stream is
 * passed straight to it, unchanged.
 */
package com.telrofen.welcome_sdk

import androidx.core.util.Consumer

import com.telrofen.welcome_sdk.data.remote.beans.ConfigResult

internal class ConfigResultForwarder(
    private val resultConsumer: Consumer<ConfigResult>
) : Function1<ConfigResult, Unit> {

    override fun invoke(configResult: ConfigResult) {
        forwardResult(configResult)
    }

    private fun forwardResult(result: ConfigResult) {
        resultConsumer.accept(result)
    }
}
