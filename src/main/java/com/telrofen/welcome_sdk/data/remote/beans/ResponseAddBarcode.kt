/*
 * Models a response record and converts it to and from JSON with kotlinx.serialization; decoding
 * uses a shared Json from ServiceLocator, while encoding uses one the caller supplies.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.serialization.JsonConfig
import com.telrofen.welcome_sdk.di.ServiceLocator
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ResponseAddBarcode(
    @JvmField
    var countryCode: String?,
    val forceFrontIdCapture: Boolean,
    @JvmField
    var sessionStatus: String?,
    @JvmField
    var idValidationCompleted: Boolean
) {

    companion object {
        /**
         * Resolved on first companion use, so JsonConfig must be registered before fromJson runs.
         */
        private val json: Json = ServiceLocator.get(JsonConfig::class.java).json

        @JvmStatic
        fun fromJson(json: String): ResponseAddBarcode = this.json.decodeFromString(serializer(), json)
    }

    fun toJson(json: Json): String = json.encodeToString(serializer(), this)

}
