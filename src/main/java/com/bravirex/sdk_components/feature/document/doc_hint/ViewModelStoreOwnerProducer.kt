package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwnerProducer
 *
 * This class implements the Function0 interface to provide a ViewModelStoreOwner
 * instance. It produces a ViewModelStoreOwner by invoking a provided producer
 * function that creates an instance of ViewModelStoreOwner.
 *
 * @param ownerProducer A function that produces a ViewModelStoreOwner instance.
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * ownerProducer runs on every call without caching, so repeated calls can yield different
     * owners unless the producer caches.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Invokes the provided ownerProducer function to return a ViewModelStoreOwner instance
        return ownerProducer()
    }
}
