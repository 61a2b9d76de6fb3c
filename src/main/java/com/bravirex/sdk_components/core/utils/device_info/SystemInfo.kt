/*
 * Reads device state: memory, boot time, power saving, brightness, screen size, orientation and
 * music volume. System services are fetched lazily and may be null; each getter then falls back to
 * a default instead of throwing. Results come back as a formatted string, a fraction, a flag or
 * raw pixels, depending on the getter.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SystemInfo(private val application: Application) {

    private val powerManager by lazy {
        ContextCompat.getSystemService(application, PowerManager::class.java)
    }
    private val activityManager by lazy {
        ContextCompat.getSystemService(application, ActivityManager::class.java)
    }

    private val audioManager by lazy {
        ContextCompat.getSystemService(
            application,
            AudioManager::class.java
        )
    }

    fun getTotalRAMInGB(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        // With no activity manager the info stays unfilled, so totalMem is 0 and the result is
        // "0.00 GB". Locale.US keeps the decimal point a dot on every device.
        activityManager?.getMemoryInfo(memoryInfo)
        return String.format(Locale.US, "%.2f GB", memoryInfo.totalMem.toDouble() / CommonInfo.GB)
    }

    fun getBootTimeInSeconds(): Int {
        // Wall-clock time at which the device booted
        val bootTimeInMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime()

        // Gives the boot moment in epoch seconds. For example, a clock of 1,000,000 ms and an
        // uptime of 400,000 ms give 600.
        return TimeUnit.MILLISECONDS.toSeconds(bootTimeInMillis).toInt()
    }

    fun lowPowerModeEnabled(): Boolean {
        return powerManager?.isPowerSaveMode ?: false
    }

    /**
     * The raw setting runs from 0 to 255, so 128 maps to about 0.502. Any failure to read it
     * yields null.
     */
    fun getScreenBrightness(): Float? {
        return runCatching {
            Settings.System.getInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
                .toFloat() / 255f
        }.getOrNull()
    }

    fun getScreenHeight(): Int {
        return getScreenSize().heightPixels
    }

    fun getScreenWidth(): Int {
        return getScreenSize().widthPixels
    }

    private fun getScreenSize(): DisplayMetrics {
        // System resources give the metrics of the whole display, not of the app's window.
        val displayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics
    }

    fun getOrientation(): String {
        return when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                "ORIENTATION_PORTRAIT"
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                "ORIENTATION_LANDSCAPE"
            }

            else -> "UNKNOWN"
        }
    }

    /**
     * Gives the music stream level as a fraction of its maximum, so 6 of 15 gives 0.4. Returns 0f
     * when there is no audio manager.
     */
    fun getAudioVolume() = audioManager?.run {
        getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat().let { maxVolume ->
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toFloat()
                ?.div(maxVolume)
        }
    } ?: 0f

}
