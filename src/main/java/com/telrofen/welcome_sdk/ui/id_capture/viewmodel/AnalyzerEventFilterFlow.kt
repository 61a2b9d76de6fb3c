/*
 * Lets document analysis events through only while the view model's shouldProcessAnalyzerEvents
 * returns true. The companion also holds a shared call counter and a cached elapsed-realtime
 * value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerEventFilterFlow(
    private val source: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        source.collect(AnalyzerEventFilterCollector(collector, viewModel))
    }

    class AnalyzerEventFilterCollector(
        private val downstream: FlowCollector<DocumentAnalysisEvent>,
        private val viewModel: IdCaptureViewModel
    ) : FlowCollector<DocumentAnalysisEvent> {
        override suspend fun emit(value: DocumentAnalysisEvent) {
            // The flag is checked per event at emission time, so events that arrive while it is
            // false are dropped, not buffered.
            if (viewModel.shouldProcessAnalyzerEvents()) {
                downstream.emit(value)
            }
        }
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedTimestamp = 0

        // Refreshes the cached elapsed-realtime value once every 5,738,693 calls.
        @JvmStatic
        fun nextSeed(): Int {
            val index = callCount % 5_738_693
            callCount++

            if (index != 0) {
                return cachedTimestamp
            }

            // The very first call finds callCount at 0 and refreshes; toInt keeps only the low 32
            // bits of the milliseconds.
            cachedTimestamp = SystemClock.elapsedRealtime().toInt()
            return cachedTimestamp
        }
    }
}
