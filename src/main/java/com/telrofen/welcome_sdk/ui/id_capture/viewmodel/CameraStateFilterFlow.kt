/*
 * Wraps a camera state flow and forwards every state except NotInitialized, so downstream
 * collectors never receive that state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraStateFilterFlow(
    private val source: Flow<IncodeCameraState>
) : Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) {
        source.collect(CameraStateFilterCollector(collector))
    }

    class CameraStateFilterCollector(
        private val downstream: FlowCollector<IncodeCameraState>
    ) : FlowCollector<IncodeCameraState> {
        override suspend fun emit(value: IncodeCameraState) {
            // The is-check matches NotInitialized and any subtype of it, so all of them are
            // dropped.
            if (value !is IncodeCameraState.NotInitialized) {
                downstream.emit(value)
            }
        }
    }
}
