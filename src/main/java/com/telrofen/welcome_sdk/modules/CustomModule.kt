package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/** A custom module of the flow, named by its id (written from `CustomModuleStatusHandler`). */
@Keep
class CustomModule(private val moduleId: String) : BaseModule(Modules.CUSTOM_MODULE) {
    fun moduleId(): String = moduleId
}
