/*
 * Builds a result holding two boolean flags from a JSON object, or returns null when the object is
 * null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

data class AddResult(
    val classification: Boolean,
    val readability: Boolean
) {
    companion object {
        fun fromJson(jsonObject: JSONObject?): AddResult? {
            if (jsonObject == null) return null

            // Missing keys read as false through optBoolean.
            return AddResult(
                classification = jsonObject.optBoolean("classification"),
                readability = jsonObject.optBoolean("readability")
            )
        }
    }
}
