package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject

/** A module's configuration as the server sends it (written from `Module.parse`, its only caller). */
class ModuleConfig private constructor(val module: Modules, val configuration: JSONObject) {
    override fun toString(): String = "ModuleConfig(module=$module, configuration=$configuration)"

    companion object {
        @JvmStatic
        fun parse(module: Modules, configuration: JSONObject): ModuleConfig = ModuleConfig(module, configuration)
    }
}
