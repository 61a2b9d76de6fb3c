/*
 * Estimates the CPU core count and the highest current core frequency from Linux sysfs files.
 * cpuSpeed reads scaling_cur_freq for each core up to numCores, takes the maximum and formats it
 * as text. Failures fall back to 1 core, 0 for a single core, or a null speed.
 */
package com.bravirex.sdk_components.core.utils.device_info

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

class CpuInfo {

    val cpuSpeed: String?
        get() {
            return runCatching {
                val maxFreq = takeMaxCoreFreq()
                formatFreq(maxFreq)
            }.getOrNull()
        }

    val numCores: Int
        get() {
            return runCatching {
                val dir = File("/sys/devices/system/cpu/")
                // A failure or a null directory listing counts as one core.
                dir.listFiles(CpuFilter())?.size ?: 1
            }.getOrElse { 1 }
        }

    private fun formatFreq(clockHz: Int): String {
        return if (clockHz < 1000000)
            "${clockHz / 1000} MHz"
        else {
            val ghz = clockHz / 1000 / 1000
            // For 1804800, ghz is 1 and mhz is 1804800/1000/100 % 10 = 8, giving "1.8 GHz". A
            // value under 1000000, such as 800000, gives "800 MHz".
            val mhz = clockHz / 1000 / 100 % 10
            "$ghz.$mhz GHz"
        }
    }

    private fun takeMaxCoreFreq(): Int {
        val array = (0 until numCores).map { takeCurrentCpuFreq(it) }
        // Unreadable cores contribute 0, and if no cores are counted the result is 0.
        return array.maxOrNull() ?: 0
    }

    private fun takeCurrentCpuFreq(i: Int): Int {
        val path = "/sys/devices/system/cpu/cpu$i/cpufreq/scaling_cur_freq"
        return runCatching {
            BufferedReader(
                InputStreamReader(FileInputStream(path)), 1000
            ).use { reader ->
                reader.readLine().toInt()
            }
        }.getOrElse { 0 }
    }

    class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            // Matches whole names such as cpu0 or cpu12, but not cpufreq or cpuidle.
            return Pattern.matches("cpu[0-9]+", pathname.name)
        }
    }
}
