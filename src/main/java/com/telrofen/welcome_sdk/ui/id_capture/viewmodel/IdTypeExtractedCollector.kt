/*
 * Handles each extracted ID-type event by letting the view model decide whether it is accepted,
 * and stores that result in a shared flag. When it is accepted, the flag stays true for 1500 ms
 * and then resets.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Collector observing the [DocumentAnalysisEvent.IdTypeExtracted]. */
internal class IdTypeExtractedCollector(
    private val extractedRef: Ref.BooleanRef,
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent.IdTypeExtracted> {
    override suspend fun emit(value: DocumentAnalysisEvent.IdTypeExtracted) {
        extractedRef.element = viewModel.handleIdTypeExtractedEvent(value)
        if (extractedRef.element) delay(1500L)
        // The reset runs in both cases, so the flag is true only during the delay, and a rejected
        // event leaves it false at once.
        extractedRef.element = false
    }
}
