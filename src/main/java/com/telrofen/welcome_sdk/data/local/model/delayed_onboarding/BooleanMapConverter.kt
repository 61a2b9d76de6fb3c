/*
 * Lets Room store a string-to-boolean map as one JSON object string: toJson writes it, fromJson
 * reads it back, and a null map stays null both ways.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

object BooleanMapConverter {
    @JvmStatic
    @TypeConverter
    fun toJson(value: Map<String, Boolean>?): String? {
        if (value == null) return null

        val jsonObject = JSONObject()
        value.forEach { data ->
            jsonObject.put(data.key, data.value)
        }

        return jsonObject.toString()
    }

    @JvmStatic
    @TypeConverter
    fun fromJson(json: String?): Map<String, Boolean>? {
        if (json == null) return null

        val resultMap = mutableMapOf<String, Boolean>()
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach { key ->
            val value = if (key.isNotEmpty()) {
                jsonObject.getString(key).toBoolean()
            } else {
                false
            }

            resultMap[key] = value
        }

        return resultMap
    }
}
