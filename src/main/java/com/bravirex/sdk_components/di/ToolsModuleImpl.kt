/*
 * Supplies the shared tools of the SDK's tools module. Each tool is built lazily on first read and
 * then reused, so creating the module builds nothing until a tool is needed. The URL manager reads
 * the same prefetch data holder that the module exposes.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import kotlinx.serialization.json.Json

internal class ToolsModuleImpl(
    private val application: Application,
    override val prefetchDataHolder: PrefetchDataHolder
) : ToolsModule {
    override val urlManager: UrlManager by lazy { UrlManager(prefetchDataHolder) }
    override val commonInfo: CommonInfo by lazy { CommonInfo(application) }
    override val countriesRepo: CountriesRepo by lazy { CountriesRepo(application) }
    override val parser: Json by lazy { Json(builderAction = JsonConfig) }
}
