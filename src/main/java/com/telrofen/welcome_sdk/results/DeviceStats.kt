package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Device motion recorded while a module ran; no motion is recorded in this build.
 */
@Keep
class DeviceStats
