/*
 * Collects the flow produced by the suspend source, passing each emission to an
 * ObserveFlowCollector built from the handler and view model.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveFlow(
    private val source: suspend () -> Flow<*>,
    private val handler: (Any?) -> Unit,
    private val viewModel: AESViewModel,
) {
    private suspend fun runOn(scope: CoroutineScope) {
        // This suspends until the flow completes.
        source().collect(ObserveFlowCollector(handler, viewModel))
    }
}
