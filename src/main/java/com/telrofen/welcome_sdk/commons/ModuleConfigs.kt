package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.IdScanModule
import io.reactivex.Completable

/**
 * The server configuration of the modules (written from its callers). Capture-only mode fetches
 * none, so there is nothing to wait for.
 */
object ModuleConfigs {
    fun require(modules: List<IdScanModule>): Completable = Completable.complete()
}
