package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreProducer
 *
 * This class implements the Function0 interface to provide a ViewModelStore
 * instance. It retrieves the ViewModelStore from a lazily initialized
 * ViewModelStoreOwner.
 *
 * @param ownerDelegate A Lazy wrapper around a ViewModelStoreOwner instance,
 *                      which is used to obtain the ViewModelStore.
 */
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * The lazy owner is resolved on the first call, so creating this producer does not touch the
     * owner.
     */
    override fun invoke(): ViewModelStore {
        // Accesses the ViewModelStore from the lazily initialized ViewModelStoreOwner
        return ownerDelegate.value.viewModelStore
    }
}
