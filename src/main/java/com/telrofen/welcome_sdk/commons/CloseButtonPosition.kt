package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep

/** The corner of a capture screen that holds its close button (written from its callers). */
@Keep
enum class CloseButtonPosition { TOP_LEFT, TOP_RIGHT }
