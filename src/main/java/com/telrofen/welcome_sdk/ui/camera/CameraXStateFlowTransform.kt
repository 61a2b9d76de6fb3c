/*
 * Flow of camera states with NotInitialized removed; each collect call collects the wrapped flow
 * again.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraXStateFlowTransform(
    private val flow: Flow<IncodeCameraState>,
) : Flow<IncodeCameraState> {

    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) =
        flow.collect(
            CameraXStateFlowCollector(collector)
        )
}
