/*
 * Picks the backend host names from the environment in the prefetched config. defineUrls reads the
 * config on each call and maps Staging, Production or Devel to a UrlsHolder. It throws
 * IllegalArgumentException for any other case. Hosts are bare, with no scheme, and prsBaseUrl also
 * carries a path segment.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class UrlManager constructor(
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    fun defineUrls(): UrlsHolder {
        // A null config or null environment matches no `is` branch, so it reaches else and throws.
        return when (val environment = prefetchDataHolder.getConfig()?.environment) {
            is Environment.Staging -> {
                UrlsHolder(
                    baseUrl = "api.stage.vendor-api.example",
                    uploadUrl = "media.stage.vendor-api.example",
                    webVerificationBaseUrl = "product.qa.vendor.example",
                    prsBaseUrl = "product-frontend-builds-staging.vendor.example/stage-builds"
                )
            }
            is Environment.Production -> {
                UrlsHolder(
                    baseUrl = "api.vendor-api.example",
                    uploadUrl = "media.vendor-api.example",
                    webVerificationBaseUrl = "product.prod.vendor.example",
                    prsBaseUrl = "product-frontend-builds.vendor.example/builds"
                )
            }
            is Environment.Devel -> {
                // Devel puts the environment's name into every host, so each named development
                // environment gets its own set of hosts.
                UrlsHolder(
                    baseUrl = "api-${environment.name}.devel.vendor.example",
                    uploadUrl = "media-${environment.name}.devel.vendor.example",
                    webVerificationBaseUrl = "product.${environment.name}.vendor.example",
                    prsBaseUrl = "product-frontend-builds.${environment.name}.vendor-legacy.example/builds"
                )
            }
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    /**
     * A value bundle of the four hosts, compared by content.
     */
    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String,
        val prsBaseUrl:String
    )
}
