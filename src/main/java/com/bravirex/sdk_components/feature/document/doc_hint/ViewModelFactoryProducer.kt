package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelFactoryProducer
 *
 * This class implements the Function0 interface to provide a ViewModelProvider.Factory
 * instance. It retrieves the factory from a lazily initialized ViewModelStoreOwner,
 * falling back to the default ViewModel provider factory of the hosting Fragment if necessary.
 *
 * @property fragment The Fragment that hosts the ViewModel.
 * @property ownerDelegate A Lazy wrapper around a ViewModelStoreOwner instance,
 *                         which is used to obtain the ViewModelProvider.Factory.
 */
internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * The owner's default factory is non-null, so the fragment's factory is used only when the
     * owner does not implement HasDefaultViewModelProviderFactory. Resolving the lazy owner
     * happens on the first call, not at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Access the ViewModelStoreOwner lazily and cast to HasDefaultViewModelProviderFactory
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: // If the owner doesn't provide a factory, use the Fragment's default factory
            fragment.defaultViewModelProviderFactory
    }
}
