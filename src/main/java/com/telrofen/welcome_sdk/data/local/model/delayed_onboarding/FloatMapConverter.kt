/*
 * Lets Room store a string-to-float map as one JSON object string, and a null map stays null both
 * ways; null entry values are written as an empty string and read back as 0f, so the map that
 * fromJson returns holds no nulls.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

object FloatMapConverter {
    @JvmStatic
    @TypeConverter
    fun toJson(value: Map<String, Float?>?): String? {
        if (value == null) return null

        val jsonObject = JSONObject()
        value.entries.forEach { entry ->
            val keySet = entry.key
            val valueSet = entry.value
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
    fun fromJson(json: String?): Map<String, Float>? {
        if (json == null) return null

        val resultMap = mutableMapOf<String, Float>()
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach { key ->
            val value = if (jsonObject.getString(key).isNotEmpty()) {
                jsonObject.getString(key).toFloat()
            } else {
                0f
            }

            resultMap[key] = value
        }

        return resultMap
    }
}
