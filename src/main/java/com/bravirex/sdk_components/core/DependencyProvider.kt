/*
 * Holds the SDK's four dependency modules in a process-wide singleton. init builds them from an
 * Application, and clear closes the API client, disconnects the socket and drops every reference.
 * Each public getter force-unwraps its backing field, so reading one before init or after clear
 * throws NullPointerException. The prefetch holder survives clear and is only emptied.
 */
package com.bravirex.sdk_components.core

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.di.ApiModule
import com.bravirex.sdk_components.di.ApiModuleImpl
import com.bravirex.sdk_components.di.AppModule
import com.bravirex.sdk_components.di.AppModuleImpl
import com.bravirex.sdk_components.di.RepoModule
import com.bravirex.sdk_components.di.RepoModuleImpl
import com.bravirex.sdk_components.di.ToolsModule
import com.bravirex.sdk_components.di.ToolsModuleImpl

object DependencyProvider {

    private val prefetchDataHolder = PrefetchDataHolder()

    @Volatile
    private var _toolsModule: ToolsModule? = null
    val toolsModule: ToolsModule get() = _toolsModule!!

    @Volatile
    private var _apiModule: ApiModule? = null
    val apiModule: ApiModule get() = _apiModule!!

    @Volatile
    private var _repoModule: RepoModule? = null
    val repoModule: RepoModule get() = _repoModule!!

    @Volatile
    private var _appModule: AppModule? = null
    val appModule: AppModule get() = _appModule!!

    /**
     * Callback that receives a status and an error message; clear resets it to null.
     */
    var verificationStartedListener: ((status: String, errorMessage: String) -> Unit)? = null

    fun setVerificationStartListener(verificationStartedListener: (status: String, errorMessage: String) -> Unit) {
        this.verificationStartedListener = verificationStartedListener
    }

    @Synchronized
    fun init(application: Application) {
        // The order matters: each later module reads the earlier ones through the non-null
        // getters, so reordering these lines would throw.
        _toolsModule = ToolsModuleImpl(application, prefetchDataHolder)
        _apiModule = ApiModuleImpl(application, toolsModule)
        _appModule = AppModuleImpl(application, toolsModule, apiModule)
        _repoModule =
            RepoModuleImpl(application, toolsModule, appModule, apiModule)
    }

    @Synchronized
    fun clear() {
        _apiModule?.client?.close()
        _appModule?.socketManager?.disconnect()
        prefetchDataHolder.clearPrefetchData()

        verificationStartedListener = null
        _toolsModule = null
        _apiModule = null
        _appModule = null
        _repoModule = null
    }
}
