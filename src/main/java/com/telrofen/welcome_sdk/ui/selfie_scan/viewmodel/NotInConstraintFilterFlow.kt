/*
 * A flow wrapper that narrows face analysis events to FaceNotInConstraint and WrongDistance by
 * collecting the upstream through NotInConstraintFilterCollector.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotInConstraintFilterFlow(
    private val upstream: Flow<FaceAnalysisEvent>,
) : Flow<FaceAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<FaceAnalysisEvent>) {
        val downstream = NotInConstraintFilterCollector(downstream = collector)
        // Each collect call starts a fresh upstream collection with its own filter.
        upstream.collect(downstream)
    }
}
