/*
 * Builder action for kotlinx.serialization Json that turns on lenient parsing and makes decoding
 * skip unknown keys instead of failing.
 */
package com.bravirex.sdk_components.di

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
}
