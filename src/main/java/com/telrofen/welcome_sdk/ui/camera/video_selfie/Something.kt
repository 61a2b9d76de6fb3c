package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Two values a video-selfie step passes on together, the second one possibly missing (written from
 * its callers).
 */
class Something<A, B>(val a: A, val b: B?)
