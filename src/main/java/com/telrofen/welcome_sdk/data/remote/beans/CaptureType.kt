package com.telrofen.welcome_sdk.data.remote.beans

/** How a picture was taken: by the auto-capture or by the user's tap. */
enum class CaptureType { AUTO, MANUAL }
