/*
 * Forwards each camera state to the wrapped collector except NotInitialized, which is discarded;
 * CameraStateFlow applies it to every upstream collection.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

class CameraStateCollector(private val downstream: FlowCollector<IncodeCameraState>) :
    FlowCollector<IncodeCameraState> {
    override suspend fun emit(value: IncodeCameraState) {
        if (value !is IncodeCameraState.NotInitialized) {
            downstream.emit(value)
        }
    }
}
