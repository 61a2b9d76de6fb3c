/*
 * Builds an event record from a JSON response body: fromResponse reads the body as text, parses
 * one JSON object and keeps only its "id" field.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

data class ResponseInterviewEventsSingle(
    val eventId: String
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(resp: ResponseBody): ResponseInterviewEventsSingle {
            val str = resp.string()
            val json = JSONObject(str)

            // optString does not throw when "id" is missing.
            val eventId = json.optString("id")
            return ResponseInterviewEventsSingle(eventId)
        }
    }

    override fun toString() = "ResponseInterviewEventsSingle(eventId=$eventId)"
}
