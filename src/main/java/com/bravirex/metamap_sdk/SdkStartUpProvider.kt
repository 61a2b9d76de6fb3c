/*
 * Sets the SDK version constant when the application starts and registers a lifecycle listener.
 * The listener initialises DependencyProvider in onCreate and clears it in onFinishing.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.core.DefaultContentProvider
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.verification.DefaultVerificationActivityLifeCycleListener

class SdkStartUpProvider : DefaultContentProvider() {
    private val listener = object : DefaultVerificationActivityLifeCycleListener() {

        override fun onCreate() {
            DependencyProvider.init(this@SdkStartUpProvider.context as Application)
        }

        override fun onFinishing() {
            DependencyProvider.clear()
        }
    }

    override fun onProviderCreate(application: Application) {
        Constants.VERSION_NAME = "3.42.27"
        // Unregistering first keeps a repeated onProviderCreate from adding the listener twice.
        application.unregisterActivityLifecycleCallbacks(listener)
        application.registerActivityLifecycleCallbacks(listener)
        // setDataDirectorySuffix exists only from API 28, and the process name keeps WebView data
        // separate per process.
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }
}
