/*
 * Creates the required-documents view model; its single dependency, the prefetched-data holder,
 * comes from the calling Koin scope by type.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val RequiredDocumentsVmFactory: (Scope, ParametersHolder) -> RequiredDocumentsVm = {scope, _ ->

    RequiredDocumentsVm(prefetchDataHolder = scope.get())
}
