/*
 * Receives Boolean values from a flow and finishes the given QESActivity only when a value is
 * true; false values do nothing.
 */
package com.telrofen.welcome_sdk.ui.qes

import kotlinx.coroutines.flow.FlowCollector

internal class FinishCollector(
    private val activity: QESActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = finishIfRequested(value)

    private fun finishIfRequested(shouldFinish: Boolean) {
        if (shouldFinish) {
            activity.finish()
        }
    }
}
