/*
 * Lets Room store a string-to-string map as one JSON object string; unlike the other two
 * converters, a null map is written as an empty string, which fromJson turns back into null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

object StringMapConverter {
    @JvmStatic
    @TypeConverter
    fun toJson(value: Map<String, String?>?): String {
        if (value == null) return ""

        val jsonObject = JSONObject()
        value.entries.forEach { entry ->
            val keySet = entry.key
            val valueSet = entry.value
            // A null value is stored as "" and reads back as "", not null, so {"k":null} returns
            // k→"".
            if (valueSet != null) {
                jsonObject.put(keySet, valueSet)
            } else {
                jsonObject.put(keySet, "")
            }
        }

        return jsonObject.toString()
    }

    @JvmStatic
    @TypeConverter
    fun fromJson(json: String?): Map<String, String>? {
        // The empty string stands for a null map (see toJson).
        if (json.isNullOrEmpty()) return null

        val resultMap = mutableMapOf<String, String>()
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach { key -> resultMap[key] = jsonObject.getString(key) }

        return resultMap
    }
}
