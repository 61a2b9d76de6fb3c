package com.telrofen.welcome_sdk

import androidx.annotation.Keep

/**
 * The display mode of the capture SDK's Compose screens; SYSTEM follows the device's dark-theme
 * setting (written from `IncodeTheme`, its caller).
 */
@Keep
enum class DisplayMode { LIGHT, DARK, SYSTEM }
