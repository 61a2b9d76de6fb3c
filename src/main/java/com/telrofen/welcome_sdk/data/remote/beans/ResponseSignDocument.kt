/*
 * Builds a sign-document result from a JSON response body; convert just forwards to parse, the
 * ResponseConverter method.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ResponseSignDocument(
    val success: Boolean,
    val signedDocumentUrl: String
) {
    companion object : ResponseConverter<ResponseSignDocument> {
        fun convert(resp: ResponseBody) = parse(resp)

        @Throws(IOException::class, JSONException::class)
        override fun parse(resp: ResponseBody): ResponseSignDocument {
            val json = JSONObject(resp.string())

            // getBoolean throws JSONException if "success" is absent or not a boolean, while
            // optString tolerates a missing URL.
            return ResponseSignDocument(
                json.getBoolean("success"),
                json.optString("signedDocumentUrl")
            )

        }
    }

    /**
     * The URL is left out of this text.
     */
    override fun toString() = "ResponseSignDocument(success=$success)"
}
