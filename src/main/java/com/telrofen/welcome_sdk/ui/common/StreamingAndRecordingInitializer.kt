/*
 * Prepares optional screen recording and OpenTok video streaming for a camera session, first
 * asking for the record-audio permission when audio is wanted. The one suspend entry point runs on
 * the main dispatcher and waits on the permission flow, then the screen-recording flow, then reads
 * the binder's first state on the IO dispatcher. If the binder is past NOT_INITIALIZED, a
 * CameraXVideoCapturer is bound to it and fed camera frames through the frame analyzer callback.
 * The companion builds an instance only when the activity, permission handler and recording
 * initializer are all non-null.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.activity.ComponentActivity
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.welcome_sdk.IncodeWelcome.InternalConfig
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapturer
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import org.koin.core.Koin

class StreamingAndRecordingInitializer(
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val openTokBinder: OpenTokBinder,
    private val internalConfig: InternalConfig,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Throws on a refused permission: for audio only when the config marks it mandatory, and for
     * screen capture when the recording state reports that its mandatory permission was denied.
     */
    @Throws(IncodeException.PermissionNotGranted::class)
    suspend fun optionallyStartStreamingOrRecording(
        incodeCamera: IncodeCamera<*>,
        cameraInitState: IncodeCameraState.Initialized,
        isStreamAudioEnabled: Boolean
    ): Unit = withContext(dispatcherMain) {
        // The prompt is skipped when audio is off, when neither recording nor streaming is
        // enabled, or when the permission is already granted.
        if (shouldEnableAudioWhileStreamingOrRecording(isStreamAudioEnabled) &&
            audioPermissionHandler.isGrantedAudioPermission.not()) {

            audioPermissionHandler.requestRecordAudioPermission()
            // Wait until the user has either granted or denied the permission
            val recordAudioPermissionState = audioPermissionHandler
                .recordAudioPermissionState
                .filter {
                    // Only final answers end the wait, so intermediate states are ignored and
                    // first() suspends until one arrives.
                    it == RecordAudioPermissionState.GRANTED ||
                        it == RecordAudioPermissionState.DENIED
                }
                .first()

            // A denial when audio is optional falls through, so recording or streaming still goes
            // ahead.
            if (recordAudioPermissionState == RecordAudioPermissionState.DENIED &&
                internalConfig.isRecordAudioPermissionMandatory()) {
                throw IncodeException.PermissionNotGranted.RecordAudioPermissionNotGranted(
                    "Record audio permission is required for streaming/recording feature"
                )
            }
        }

        // Skip states emitted before screen recording was requested
        val eventualScreenCapturingState = screenRecordingInitializer
            .initialize(isStreamAudioEnabled)
            .first { it != ScreenRecordingInitializer.ScreenRecordingState.NOT_REQUESTED }

        // Every other state past NOT_REQUESTED continues to the streaming setup.
        if (eventualScreenCapturingState == ScreenRecordingInitializer.ScreenRecordingState.RECORDING_MANDATORY_PERMISSION_DENIED) {
            throw IncodeException.PermissionNotGranted.ScreenCapturePermissionNotGranted()
        }

        // Only the first state emitted is checked; NOT_INITIALIZED skips the block and the call
        // returns without binding anything.
        withContext(dispatcherIo) {
            openTokBinder.observeState()
                .first()
        }.takeIf { it != OpenTokBinder.State.NOT_INITIALIZED }
            ?.let {
                val cameraCapturer = CameraXVideoCapturer(
                    cameraInitState,
                    incodeCamera.config.analyzerFormat
                )
                openTokBinder.bindVideoCapturer(cameraCapturer, isStreamAudioEnabled)
                // The frame callback is set after bindVideoCapturer, so frames reach the capturer
                // only once it is bound.
                incodeCamera
                    .frameAnalyzerWrapper
                    .setOnFrameCallback(cameraCapturer::onCameraFrame)
            }
    }

    /**
     * For example, audio on with recording off and streaming on gives true, and audio off always
     * gives false.
     */
    private fun shouldEnableAudioWhileStreamingOrRecording(
        isStreamAudioEnabled: Boolean
    ): Boolean = isStreamAudioEnabled &&
        (screenRecordingInitializer.isScreenRecordingEnabled() || openTokBinder.isStreamingEnabled())

    companion object {
        fun optionallyInit(
            audioPermissionHandler: AudioPermissionHandler?,
            componentActivity: ComponentActivity?,
            screenRecordingInitializer: ScreenRecordingInitializer?,
            koin: Koin
        ):  StreamingAndRecordingInitializer? {
            return if (componentActivity != null
                && audioPermissionHandler != null
                && screenRecordingInitializer != null) {
                // The binder and internal config are resolved from Koin in constructor order, and
                // the dispatchers keep their Main and IO defaults.
                StreamingAndRecordingInitializer(
                    screenRecordingInitializer,
                    audioPermissionHandler,
                    koin.get(),
                    koin.get(),
                )
            } else {
                null
            }
        }
    }
}
