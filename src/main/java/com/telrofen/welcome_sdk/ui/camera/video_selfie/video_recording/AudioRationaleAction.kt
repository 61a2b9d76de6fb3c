/*
 * Wraps a fragment as a zero-argument callable that runs its showAudioPermissionRationale(), with
 * the fragment kept as the FunctionReferenceImpl receiver.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the fragment's `showAudioPermissionRationale()`.
 */
internal class AudioRationaleAction(
    fragment: VideoRecordingFragment,
) : FunctionReferenceImpl(0, fragment, VideoRecordingFragment::class.java, "showAudioPermissionRationale", "showAudioPermissionRationale()V", 0), () -> Any? {
    /**
     * The receiver is stored untyped, so it is cast back first.
     */
    override fun invoke() {
        (receiver as VideoRecordingFragment).showAudioPermissionRationale()
    }
}
