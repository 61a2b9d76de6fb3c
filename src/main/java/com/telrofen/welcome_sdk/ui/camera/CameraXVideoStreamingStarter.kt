/*
 * Publishes camera video to the session once the camera settles. It waits for the first state past
 * NotInitialized and, only on Initialized, builds a capturer, publishes it, and routes analyzer
 * frames into it.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.first

internal class CameraXVideoStreamingStarter(
    private val activity: CameraXActivity,
) {

    suspend fun start() {

        // The !! throws if the activity has no camera; an Error state leaves streaming unstarted.
        val state = CameraXStateFlowTransform(activity.incodeCamera!!.cameraState).first()

        if (state is IncodeCameraState.Initialized) {
            // create and publish stream
            val videoCapturer = CameraXVideoCapturer(
                state,
                activity.incodeCamera!!.config.analyzerFormat
            )
            val publisher = activity.videoStreamingManager.createPublisher(
                activity.openTokSessionWrapper!!,
                videoCapturer,
                activity.streamAudioEnabled
            )

            // Frames are hooked up only after publishing, so the capturer receives them once its
            // publisher exists.
            activity.openTokSessionWrapper!!.publishToStream(publisher)

            // pass the frames to video capturer for processing
            activity.incodeCamera!!.frameAnalyzerWrapper
                .setOnFrameCallback(videoCapturer::onCameraFrame)
        }
    }
}
