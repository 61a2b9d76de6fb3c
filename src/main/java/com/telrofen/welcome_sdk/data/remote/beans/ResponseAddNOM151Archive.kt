/*
 * Reads an HTTP response body as a JSON object and copies its archive URL and signature into a
 * ResponseAddNOM151Archive.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

data class ResponseAddNOM151Archive(
    val archiveUrl: String?,
    val signature: String?
) {
    companion object {
        @JvmStatic
        fun fromResponseBody(responseJson: ResponseBody): ResponseAddNOM151Archive {
            return parse(responseJson)
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseAddNOM151Archive {
            // string() consumes the body, so it can be parsed only once; text that is not a JSON
            // object throws JSONException.
            val json = JSONObject(body.string())
            // optString gives an empty string, not null, when a key is missing.
            return ResponseAddNOM151Archive(
                archiveUrl = json.optString("archiveUrl"),
                signature = json.optString("signature")
            )
        }
    }
}
