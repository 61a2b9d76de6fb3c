/*
 * Serializable request body that reports a custom module's status under its callback name, and
 * encode turns it into a JSON string.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.results.CustomModuleStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ProcessCustomModuleRequest(
    val callbackName: String,
    val status: CustomModuleStatus
) {
    /**
     * The caller's Json instance is used, so its settings decide the output format.
     */
    fun encode(
        json: Json
    ): String {
        return json.encodeToString(this)
    }
}
