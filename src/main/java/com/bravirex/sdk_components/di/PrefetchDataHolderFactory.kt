/*
 * Gives Koin a PrefetchDataHolder built with no dependencies; whether one instance is shared
 * depends on how this factory is registered.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefetchDataHolderFactory : Function2<Scope, ParametersHolder, PrefetchDataHolder> {
    override fun invoke(scope: Scope, it: ParametersHolder): PrefetchDataHolder {
        return PrefetchDataHolder()
    }

}
