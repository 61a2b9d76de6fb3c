/*
 * Pairs a module key with its parsed configuration. parse accepts the JSON only when "key" exactly
 * matches the name of a Modules enum constant and returns null otherwise. It then passes that
 * constant and the "configuration" object to ModuleConfig.parse.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject

class Module(val key: String, val configuration: ModuleConfig) {
    override fun toString(): String {
        return "Module(key=$key, configuration=$configuration)"
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Module) return false

        if (key != other.key) return false
        if (configuration != other.configuration) return false

        return true
    }

    companion object {
        @JvmStatic
        fun parse(jModule: JSONObject): Module? {
            val moduleKey = jModule.optString("key")
            val module = Modules.values()
                .firstOrNull { it.name == moduleKey }
                ?: return null
            // A missing or non-object configuration becomes an empty JSONObject, so
            // ModuleConfig.parse always receives a non-null object.
            val configuration = jModule.optJSONObject("configuration") ?: JSONObject()
            return Module(moduleKey, ModuleConfig.parse(module, configuration))
        }
    }
}
