/*
 * Exposes the camera state flow without NotInitialized states, by wrapping the caller's collector
 * in a new CameraStateCollector on every collect call.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraStateFlow(private val upstream: Flow<IncodeCameraState>) :
    Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) {
        upstream.collect(CameraStateCollector(collector))
    }
}
