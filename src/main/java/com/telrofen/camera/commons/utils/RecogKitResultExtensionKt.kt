/*
 * Maps a result's side string to Side; anything but exactly "front" or "back" gives UNKNOWN.
 */
@file:JvmName("RecogKitResultExtensionKt")

package com.telrofen.camera.commons.utils

import com.telrofen.recogkit.IdCaptureKit

fun IdCaptureKit.Result.getDocumentSide(): Side {
    return when (side) {
        "front" -> Side.FRONT
        "back" -> Side.BACK
        else -> Side.UNKNOWN
    }
}
