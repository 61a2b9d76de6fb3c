/*
 * Parses a JSON array response into FlowIndexItem entries built from each element's "id" and
 * "name" strings, keeping the array's order. Equality and hashing go to the list, so two instances
 * match only when their items match in the same order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONArray

class FlowIndexes(val flowIndexes: List<FlowIndexItem>) {
    companion object {
        @JvmStatic
        fun fromResponse(body: ResponseBody): FlowIndexes {
            return parse(body)
        }

        private fun parse(body: ResponseBody): FlowIndexes {
            // The body must be a top-level JSON array; an object or malformed text throws
            // JSONException, and reading consumes the body.
            val jsonArray = JSONArray(body.string())

            val flowIndexes = mutableListOf<FlowIndexItem>()

            for (i in 0 until jsonArray.length()) {
                // Each element is read as an object, and missing "id" or "name" keys become empty
                // strings.
                val flowIndexObject = jsonArray.optJSONObject(i)
                flowIndexes.add(
                    FlowIndexItem(
                        flowIndexObject.optString("id"),
                        flowIndexObject.optString("name")
                    )
                )

            }

            // An empty array gives an empty list rather than an error.
            return FlowIndexes(flowIndexes)
        }
    }

    override fun toString(): String {
        return "ResponseFlowIndexes(flowIndexes=$flowIndexes)"
    }

    override fun hashCode(): Int {
        return flowIndexes.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowIndexes) return false

        return flowIndexes == other.flowIndexes
    }
}
