/*
 * Declares the shared helpers that other DI modules read. RepoModuleImpl takes countriesRepo,
 * prefetchDataHolder and the Json parser from this interface when it builds its repositories.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo

import kotlinx.serialization.json.Json

interface ToolsModule {
    val urlManager: UrlManager
    val commonInfo: CommonInfo
    val prefetchDataHolder: PrefetchDataHolder
    val countriesRepo: CountriesRepo
    val parser: Json
}
