/*
 * Pairs a VideoSelfieProgressItem with a completion flag, which is false unless a caller passes
 * true.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_progress

data class VideoSelfieProgress(
    val videoSelfieProgressItem: VideoSelfieProgressItem,
    val isVideoSelfieProgressCompleted: Boolean = false
)
