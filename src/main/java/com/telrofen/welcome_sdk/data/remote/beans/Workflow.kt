/*
 * Parses a JSON response body into workflow records, one per element of its workflows array, kept
 * in array order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@Keep
data class Workflow(
    val id: String,
    val createdAt: Int,
    val name: String,
    val numberOfSessions: Int,
    val rootNode: String,
    val active: Boolean
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(responseBody: ResponseBody): List<Workflow> {
            val json = JSONObject(responseBody.string())
            // A missing or non-array workflows key throws JSONException, while an empty array
            // yields an empty list.
            val workflows = json.getJSONArray("workflows")
            val list = mutableListOf<Workflow>()
            for (i in 0 until workflows.length()) {
                val item = workflows.getJSONObject(i)
                // getBoolean throws if active is absent or not a boolean, while id, name and
                // rootNode default to empty strings and the numeric fields to 0.
                list.add(
                    Workflow(
                        active = item.getBoolean("active"),
                        id = item.optString("id", ""),
                        createdAt = item.optInt("createdAt"),
                        name = item.optString("name", ""),
                        numberOfSessions = item.optInt("numberOfSessions"),
                        rootNode = item.optString("rootNode", "")
                    )
                )
            }
            return list
        }
    }
}
