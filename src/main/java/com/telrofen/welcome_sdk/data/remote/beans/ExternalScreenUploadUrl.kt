/*
 * Reads an HTTP response body holding a JSON object and wraps its "url" string in a value whose
 * equality and hashing depend on that string alone. fromResponse hands the body to parse, so a
 * missing "url" key gives an empty string, while a body that is not a JSON object makes JSONObject
 * throw JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

class ExternalScreenUploadUrl(val url: String) {
    companion object {
        @JvmStatic
        fun fromResponse(body: ResponseBody): ExternalScreenUploadUrl {
            return parse(body)
        }

        private fun parse(body: ResponseBody): ExternalScreenUploadUrl {
            // ResponseBody.string() reads and closes the stream, so each body can be parsed only
            // once.
            val obj = JSONObject(body.string())
            return ExternalScreenUploadUrl(
                url = obj.optString("url"),
            )
        }

    }

    override fun toString(): String {
        return "ResponseExternalScreenGenerateUploadUrl(url=$url)"
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalScreenUploadUrl) return false

        if (url != other.url) return false

        return true
    }
}
