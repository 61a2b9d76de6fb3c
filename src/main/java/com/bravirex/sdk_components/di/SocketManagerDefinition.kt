/*
 * Koin definition that builds SocketManager entirely from dependencies in the scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SocketManagerDefinition : Function2<Scope, ParametersHolder, SocketManager> {
    /**
     * The return type is inferred from the constructor call, and all six arguments are resolved by
     * type, so each must be registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        with(scope) {
            SocketManager(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
}
