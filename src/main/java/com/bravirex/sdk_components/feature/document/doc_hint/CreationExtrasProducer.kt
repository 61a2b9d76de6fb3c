package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtrasProducer
 *
 * This class implements the Function0 interface to provide CreationExtras
 * for creating ViewModels. It determines the appropriate CreationExtras
 * based on the availability of a custom extrasProducer or a default
 * HasDefaultViewModelProviderFactory from the associated ViewModelStoreOwner.
 *
 * @param extrasProducer An optional function that produces CreationExtras.
 *                       If provided, it will be invoked to obtain extras.
 * @param ownerDelegate A Lazy wrapper around a ViewModelStoreOwner instance,
 *                      which can provide default CreationExtras if no custom producer is given.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The producer returns non-null extras, so the owner is consulted only when no producer was
     * given. An owner without a default factory then yields CreationExtras.Empty. The producer
     * wins, then the owner's defaults, then empty.
     */
    override fun invoke(): CreationExtras {
        // Try to get CreationExtras from the provided extrasProducer, if available
        return extrasProducer?.invoke()
            ?: // If no extras producer is provided, try to get default extras from the owner's HasDefaultViewModelProviderFactory
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: // If neither is available, return an empty CreationExtras
            CreationExtras.Empty
    }
}
