package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * The outcome of one video-selfie scan step (written from its callers).
 */
enum class ScanResult { OK, ERROR, RETRY, FINISHED_WITH_ERROR }
