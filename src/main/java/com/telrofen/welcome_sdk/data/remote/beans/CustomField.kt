/*
 * Builds a field description of alias, name and type from a JSON object, handing the type string
 * to FieldType.parse.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlin.jvm.JvmStatic
import org.json.JSONObject

data class CustomField(
        @JvmField var alias: String,
        @JvmField var name: String,
        @JvmField var type: FieldType
) {
    companion object {
        @JvmStatic
        fun fromJson(obj: JSONObject): CustomField {
            // Absent keys become empty strings through optString.
            return CustomField(
                    alias = obj.optString("alias"),
                    name = obj.optString("name"),
                    type = FieldType.parse(obj.optString("type"))
            )
        }
    }

}
