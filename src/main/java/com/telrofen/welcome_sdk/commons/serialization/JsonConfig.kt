/*
 * Builds one Json instance that writes default values and skips unknown keys, and exposes it to
 * Retrofit as a converter factory for application/json bodies.
 */
package com.telrofen.welcome_sdk.commons.serialization

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

class JsonConfig {

    /**
     * Lazy delegation lets this read serializersModule, which is declared later, without seeing an
     * uninitialized field; converterFactory's eager initializer forces it during construction.
     */
    val json: Json by lazy {
        Json {
            serializersModule = this@JsonConfig.serializersModule
            encodeDefaults = true
            ignoreUnknownKeys = true
        }
    }

    private val _serializersModule: Lazy<SerializersModule> = lazy {
        SerializersModule { }
    }

    private val serializersModule: SerializersModule
        get() = _serializersModule.value

    val converterFactory: Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

}
