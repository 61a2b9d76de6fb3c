/*
 * Used by CameraXCameraStateFlow, which wraps each downstream collector in one of these when
 * collected.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper that forwards only camera states other than `NotInitialized`
 */
class CameraXCameraStateCollector(
    private val collector: FlowCollector<IncodeCameraState>,
) : FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        // Skipped values return at once; forwarded ones suspend the upstream emitter until the
        // wrapped collector finishes.
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}
