/*
 * Parses a reply body into a list of EKYB result checks, built by EKYBResultCheck.fromJson from
 * the objects in its "kyb" array, in array order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.jsonArray
import okhttp3.ResponseBody
import org.json.JSONObject

internal class KybResponse(
    val items: List<EKYBResultCheck>
) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): KybResponse {
            val jsonObject = JSONObject(body.string())
            val kybsArray = jsonObject.jsonArray("kyb")

            // Collect all array entries first, then convert each of them
            val kybObjects = (0 until kybsArray.length()).map { kybsArray.getJSONObject(it) }
            // Because every entry is fetched first, a non-object entry makes getJSONObject throw
            // before any fromJson call runs.
            val kyb = kybObjects.map { EKYBResultCheck.fromJson(it) }
            return KybResponse(kyb)
        }
    }
}
