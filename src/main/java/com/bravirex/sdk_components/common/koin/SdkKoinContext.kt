/*
 * Holds the SDK's own Koin application; isRegistered is true only while one is set, and
 * unInitialize clears it.
 */
package com.bravirex.sdk_components.common.koin

import org.koin.core.KoinApplication

internal object SdkKoinContext {
    var koinApp: KoinApplication? = null

    val isRegistered: Boolean
        get() = koinApp != null

    fun unInitialize() {
        koinApp = null
    }
}
