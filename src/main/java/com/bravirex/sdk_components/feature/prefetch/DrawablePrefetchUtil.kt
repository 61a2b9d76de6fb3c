/*
 * Wraps the top-level cacheRemoteImage helper, supplying the stored Context so callers pass only a
 * URL.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.content.Context
import com.bravirex.sdk_components.core.utils.cacheRemoteImage

class DrawablePrefetchUtil(val context: Context) {

    suspend fun cacheRemoteImage(url: String) {
        cacheRemoteImage(context, url)
    }
}
