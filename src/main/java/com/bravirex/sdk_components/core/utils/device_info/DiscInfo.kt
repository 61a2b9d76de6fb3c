/*
 * Reports total, free and used storage of the volume holding the app's external files directory as
 * human-readable strings. One StatFs is built lazily and shared by every call. Each public method
 * multiplies block counts by block size, formats the result through bytesToString, and returns
 * null if anything throws.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo.Companion.GB
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo.Companion.KB
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo.Companion.MB
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo.Companion.TB
import java.text.DecimalFormat

class DiscInfo(private val application: Application) {

    private val statFs: StatFs by lazy {
        // Any exception from building this is caught by the runCatching in whichever public method
        // first reads statFs.
        StatFs(application.getExternalFilesDir(null)?.absolutePath)
    }

    fun discSpaceTotal(): String? {
        return runCatching {
            bytesToString(totalMemory())
        }.getOrNull()
    }

    fun discSpaceFree(): String? {
        return runCatching {
            bytesToString(freeMemory())
        }.getOrNull()
    }

    fun discSpaceUsed(): String? {
        return runCatching {
            bytesToString(busyMemory())
        }.getOrNull()
    }

    private fun bytesToString(size: Long): String {
        // Picks the first unit range that holds the size: 1536 gives "1.5 Kb" and 3221225472 gives
        // "3 Gb". Sizes of TB or more fall through to an empty string.
        if (size < KB) {
            return floatForm(size.toDouble()) + " byte"
        }
        if (KB <= size && size < MB) {
            return floatForm(size.toDouble() / KB) + " Kb"
        }
        if (MB <= size && size < GB) {
            return floatForm(size.toDouble() / MB) + " Mb"
        }
        if (GB <= size && size < TB) {
            return floatForm(size.toDouble() / GB) + " Gb"
        }
        return ""
    }

    private fun totalMemory(): Long {
        return statFs.blockCountLong * statFs.blockSizeLong
    }

    private fun freeMemory(): Long {
        // Counts only the blocks available to the app, so the used figure also includes any
        // reserved blocks.
        return statFs.availableBlocksLong * statFs.blockSizeLong
    }

    private fun busyMemory(): Long {
        return totalMemory() - freeMemory()
    }

    private fun floatForm(d: Double): String {
        // Keeps at most two decimals and drops trailing zeros, so 2.50 prints as "2.5", using the
        // default locale's decimal separator.
        return DecimalFormat("#.##").format(d)
    }
}
