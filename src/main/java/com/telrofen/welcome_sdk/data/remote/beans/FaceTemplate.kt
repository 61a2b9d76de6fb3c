/*
 * Reads a JSON object response into the "template" and "templateId" strings, and compares and
 * hashes instances on both fields. fromResponse hands the body to parse, which reads the whole
 * body once; absent keys become empty strings, and a body that is not an object throws
 * JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

class FaceTemplate(val template: String, val templateId: String) {
    companion object {
        @JvmStatic
        fun fromResponse(body: ResponseBody): FaceTemplate {
            return parse(body)
        }

        private fun parse(body: ResponseBody): FaceTemplate {
            val obj = JSONObject(body.string())
            // Arguments are positional and follow the constructor order, "template" then
            // "templateId", so swapping them would silently mix up the fields.
            return FaceTemplate(
                obj.optString("template"),
                obj.optString("templateId")
            )
        }
    }

    override fun toString(): String {
        return "ResponseFaceTemplate(" +
                "template=$template, " +
                "templateId=$templateId)"
    }

    override fun hashCode(): Int {
        var result = template.hashCode()
        // The usual 31-multiplier combine, so swapped values usually hash differently; it covers
        // the same two fields that equals compares.
        result = 31 * result + templateId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceTemplate) return false

        if (template != other.template) return false
        if (templateId != other.templateId) return false

        return true
    }


}
