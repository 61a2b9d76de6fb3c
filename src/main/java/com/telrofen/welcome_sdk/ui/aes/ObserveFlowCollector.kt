package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of an observed flow to [handler] (written from its caller, [ObserveFlow]). */
internal class ObserveFlowCollector(
    private val handler: (Any?) -> Unit,
    private val viewModel: AESViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handler(value)
}
