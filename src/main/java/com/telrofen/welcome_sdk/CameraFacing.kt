package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * Which camera took a capture.
 */
@Keep
enum class CameraFacing { FRONT, BACK }
