/*
 * Places a media item can come from, each with a string id.
 */
package com.bravirex.sdk_components.common.models.clean

internal enum class MediaSource(val id: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
    NATIVE_CAMERA("nativeCamera")
}
