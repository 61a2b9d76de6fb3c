/*
 * Creates a VpnDetectedVM from a NetManager, a ConnectionApi and the PrefetchDataHolder, each
 * resolved from the Koin scope it receives.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VpnDetectedVmFactory : (Scope, ParametersHolder) -> VpnDetectedVM {
    override fun invoke(viewModel: Scope, params: ParametersHolder): VpnDetectedVM {
        // If any of the three bindings is missing from the scope, Koin's get throws before the
        // view model is constructed.
        return VpnDetectedVM(
            viewModel.get<NetManager>(),
            viewModel.get<ConnectionApi>(),
            viewModel.get<PrefetchDataHolder>()
        )
    }
}
