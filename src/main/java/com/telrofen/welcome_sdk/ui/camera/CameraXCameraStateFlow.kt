package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter that drops `NotInitialized` camera states from the wrapped flow
 */
class CameraXCameraStateFlow(
    private val flow: Flow<IncodeCameraState>,
) : Flow<IncodeCameraState> {

    /**
     * Each collect call collects the wrapped flow anew, with filtering applied downstream.
     */
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) =
        flow.collect(CameraXCameraStateCollector(collector))
}
