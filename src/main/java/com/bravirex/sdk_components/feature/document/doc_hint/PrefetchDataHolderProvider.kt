package com.bravirex.sdk_components.feature.document.doc_hint

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider

/**
 * PrefetchDataHolderProvider
 *
 * This provider supplies the `PrefetchDataHolder` instance taken from the
 * `DependencyProvider` tools module.
 *
 */
internal object PrefetchDataHolderProvider : () -> PrefetchDataHolder {

    override fun invoke(): PrefetchDataHolder {
        // Nothing is cached in this object; each call reads the holder from the tools module
        // again.
        return DependencyProvider.toolsModule.prefetchDataHolder
    }
}
