/*
 * Passes only FaceNotInConstraint and WrongDistance face events to the wrapped collector and
 * silently drops everything else, including values that are not face analysis events at all.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class NotInConstraintFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is FaceAnalysisEvent.FaceNotInConstraint,
            is FaceAnalysisEvent.WrongDistance -> {
                downstream.emit(value)
            }
            else -> {
                // ignore other events
            }
        }
    }
}
