/*
 * Parses a reply body into a list of EKYC result checks, converting the objects of its "kyc" array
 * through EKYCResultCheck::parse via mapJsonObjects.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.jsonArray
import com.telrofen.welcome_sdk.commons.extensions.mapJsonObjects
import okhttp3.ResponseBody
import org.json.JSONObject

internal class KycResponse(
    val items: List<EKYCResultCheck>
) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): KycResponse {
            // Reading the body as a string consumes it, so the same ResponseBody cannot be parsed
            // again.
            val jsonObject = JSONObject(body.string())
            val kycArray = jsonObject.jsonArray("kyc")

            val kyc = kycArray.mapJsonObjects(EKYCResultCheck::parse)
            return KycResponse(kyc)
        }
    }
}
