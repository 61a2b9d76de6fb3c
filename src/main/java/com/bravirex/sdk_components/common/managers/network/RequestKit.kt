/*
 * Pairs a network manager with the current verification ID.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class RequestKit(
    val netManager: NetManager,
    prefetchDataHolder: PrefetchDataHolder
) {
    /**
     * Read once at construction from the prefetched data, so later changes in the holder are not
     * seen here.
     */
    val verificationId: String = prefetchDataHolder.getPrefetchedData().verificationId
}
