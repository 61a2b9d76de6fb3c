package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.Build
import java.io.File

/**
 * Whether the device is rooted: a build signed with test keys, or an su binary on the usual
 * paths. An emulator is not counted as rooted.
 */
class RootInfo(private val commonInfo: CommonInfo, private val application: Application) {

    val isRooted: Boolean
        get() = !commonInfo.isEmulator() &&
            (Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() })

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"
        )
    }
}
