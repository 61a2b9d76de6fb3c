package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.socket.SocketWrapper
import org.json.JSONObject

/** Builds the SDK's object graph with prefetched data, as the flow has it once a verification exists. */
internal fun startSdk(environment: Environment = Environment.Production): Application {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    DependencyProvider.init(app)
    DependencyProvider.toolsModule.prefetchDataHolder.holdPrefetchData(
        PrefetchedData(
            "client-1", "flow-1", "access-token", "verification-1", "identity-1",
            Config(environment = environment), null, TokenData("Acme", "merchant-1", emptyList()), false
        )
    )
    return app
}

/** Runs the listeners connect() registered on the flow socket for [event], as socket.io does on a message. */
internal fun SocketManager.deliver(event: String, payload: JSONObject) {
    val field = SocketManager::class.java.getDeclaredField("flowSocket").apply { isAccessible = true }
    val socket = (field.get(this) as SocketWrapper).socket
    socket.listeners(event).forEach { it.call(payload) }
}
