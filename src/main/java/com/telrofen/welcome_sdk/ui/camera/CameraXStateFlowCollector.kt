/*
 * Forwards every camera state except NotInitialized to the wrapped collector;
 * CameraXStateFlowTransform wraps each downstream collector in one.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

class CameraXStateFlowCollector(
    private val collector: FlowCollector<IncodeCameraState>,
) : FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}
