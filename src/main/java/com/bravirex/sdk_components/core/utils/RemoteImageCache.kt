package com.bravirex.sdk_components.core.utils

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Fetches a remote image into the image loader's caches, so a later load of the same address
 * shows it at once.
 */
suspend fun cacheRemoteImage(context: Context, url: String) {
    context.imageLoader.execute(ImageRequest.Builder(context).data(url).build())
}
