package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_progress

/**
 * One step shown in the video selfie's progress bar (written from its callers, which only hold it).
 */
class VideoSelfieProgressItem
