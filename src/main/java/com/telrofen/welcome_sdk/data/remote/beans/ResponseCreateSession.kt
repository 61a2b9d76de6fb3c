/*
 * Builds a session record from a JSON response body by reading four string fields; absent fields
 * become empty strings.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

data class ResponseCreateSession(
    val videoRecordingId: String,
    val sessionId: String,
    val token: String,
    val openTokApiKey: String
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseCreateSession {
            // Reads the body once, and a body that is not a JSON object throws JSONException.
            val json = JSONObject(body.string())
            // The JSON key apiKey fills openTokApiKey.
            return ResponseCreateSession(
                videoRecordingId = json.optString("videoRecordingId"),
                sessionId = json.optString("sessionId"),
                token = json.optString("token"),
                openTokApiKey = json.optString("apiKey")
            )
        }
    }
}
