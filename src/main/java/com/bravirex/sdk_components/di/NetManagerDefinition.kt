/*
 * Koin definition that builds NetManager from the registered SocketManager and one more scope
 * dependency.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetManagerDefinition : Function2<Scope, ParametersHolder, NetManager> {
    /**
     * SocketManager is named explicitly, while the second argument is inferred from NetManager's
     * constructor parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetManager =
        NetManager(
            scope.get<SocketManager>(),
            scope.get()
        )
}
