/*
 * Wraps a collector and forwards each value only while the view model's
 * shouldProcessAnalyzerEvents check passes; other values are dropped, not buffered.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FaceEventFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: SelfieScanViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check runs again for each value, so any change applies from the next emission.
        if (viewModel.shouldProcessAnalyzerEvents()) {
            downstream.emit(value)
        }
    }
}
