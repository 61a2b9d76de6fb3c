/*
 * Holds an icon and a text as two plain Int values in one immutable record with value equality.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

data class VideoSelfieIntroCheck(
    val icon: Int,
    val text: Int
)
