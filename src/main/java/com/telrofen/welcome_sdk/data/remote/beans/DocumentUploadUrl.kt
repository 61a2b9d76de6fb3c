/*
 * Turns an upload-URL reply body into a presigned URL plus its reference id, with value-style
 * equality and hashing over both strings. The companion implements ResponseConverter, so the class
 * name itself can be passed wherever a converter for this type is expected.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

internal class DocumentUploadUrl(
    val preSignedUrl: String, // URL to push document into
    @JvmField var referenceId: String
) {

    override fun toString(): String = "ResponseDocumentUploadUrl(preSignedUrl=$preSignedUrl, referenceId=$referenceId)"
    override fun hashCode(): Int {
        var result = preSignedUrl.hashCode()
        result = 31 * result + referenceId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentUploadUrl) return false

        if (preSignedUrl != other.preSignedUrl) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    companion object : ResponseConverter<DocumentUploadUrl> {
        override fun parse(body: ResponseBody): DocumentUploadUrl {
            val jsonObject = JSONObject(body.string())

            val preSignedUrl = jsonObject.optString("preSignedUrl")
            // optString does not throw on a missing key, so the parse succeeds and both fields are
            // non-null even when the reply lacks them.
            val referenceId = jsonObject.optString("referenceId")

            return DocumentUploadUrl(preSignedUrl, referenceId)
        }
    }
}
