/*
 * Maps a JSON object to one check entry, reading sub_label into subLabel.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import org.json.JSONObject

data class EKYBResultCheck(
    @JvmField var key: String,
    @JvmField var status: String?,
    @JvmField var subLabel: String?,
    @JvmField var message: String?,
) {
    companion object {
        @JvmStatic
        fun fromJson(obj: JSONObject): EKYBResultCheck{
            // optString gives an empty string, not null, for missing keys, so the nullable fields
            // never get null here.
            return EKYBResultCheck(
                key = obj.optString("key"),
                status = obj.optString("status"),
                subLabel = obj.optString("sub_label"),
                message = obj.optString("message")
            )
        }
    }
}
