/*
 * Holds device details in mutable fields and turns them into a flat JSON string.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep
import org.json.JSONObject

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class DeviceFingerprint(
    var data: String = "",
    var deviceType: String = "",
    var deviceModel: String = "",
    var hash: String = "",
    var ip: String = "",
    var osVersion: Int = 0,
    var sdkVersion: String = "",
) {
    /**
     * Every key is always written, since no field can be null; unset fields come out as empty
     * strings or 0, and osVersion is written as a JSON number.
     */
    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("data", data)
        jsonObject.put("deviceModel", deviceModel)
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("hash", hash)
        jsonObject.put("ip", ip)
        jsonObject.put("osVersion", osVersion)
        jsonObject.put("sdkVersion", sdkVersion)
        return jsonObject.toString()
    }
}
