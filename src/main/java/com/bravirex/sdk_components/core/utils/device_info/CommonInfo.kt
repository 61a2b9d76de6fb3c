/*
 * Gathers general device facts: an identifier from secure settings, a guess at whether the code
 * runs on an emulator based on Build constants, and the first non-loopback IPv4 address across
 * network interfaces. The companion holds binary size units, in steps of 1024, which DiscInfo
 * imports as thresholds for formatting byte counts.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

class CommonInfo(private val application: Application) {

    /**
     * @return the Settings.Secure.ANDROID_ID of the device
     * */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Checks several build properties for known emulator values.
     * @return A boolean value. If it is true, it is probably an emulator.
     * Otherwise, it is a real device.
     * */
    fun isEmulator(): Boolean {
        // A build whose brand and device both start with "generic", ignoring case, is treated as
        // an emulator before the wider checks run.
        if (Build.BRAND.startsWith("generic", true) &&
            Build.DEVICE.startsWith("generic", true)
        ) {
            return true
        }
        // Any one case-insensitive prefix or substring match below returns true; only when none
        // match is false returned.
        return if (Build.FINGERPRINT.startsWith("generic", true) ||
            Build.FINGERPRINT.startsWith("unknown", true) ||
            Build.HARDWARE.contains("goldfish", true) ||
            Build.HARDWARE.contains("ranchu", true) ||
            Build.MODEL.contains("google_sdk", true) ||
            Build.MODEL.contains("Emulator", true) ||
            Build.MODEL.contains("Android SDK built for x86", true) ||
            Build.MANUFACTURER.contains("Genymotion", true) ||
            Build.PRODUCT.contains("sdk_google", true) ||
            Build.PRODUCT.contains("google_sdk", true) ||
            Build.PRODUCT.contains("sdk", true) ||
            Build.PRODUCT.contains("sdk_x86", true) ||
            Build.PRODUCT.contains("sdk_gphone64_arm64", true) ||
            Build.PRODUCT.contains("vbox86p", true) ||
            Build.PRODUCT.contains("emulator", true) ||
            Build.PRODUCT.contains("simulator", true)
        ) {
            true
        } else false
    }

    /**
     * @return current device IPV4 address
     * */
    fun getIPV4Address(): String {
        val defaultIPV4NotFound = "unknown"

        // Interfaces and their addresses are walked in the order the system lists them. The first
        // IPv4 address that is not loopback wins, and IPv6 addresses are skipped.
        for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (addr in Collections.list(intf.inetAddresses)) {
                if (!addr.isLoopbackAddress) {
                    val ipAddr = addr.hostAddress?.uppercase()
                    val isIPv4 = addr is Inet4Address
                    // A null host address still ends the search here, returning "unknown" instead
                    // of trying later addresses.
                    if (isIPv4) return ipAddr ?: defaultIPV4NotFound
                }
            }
        }
        // Also returned when no interface has a non-loopback IPv4 address.
        return defaultIPV4NotFound
    }

    companion object {
        /**
         * Each unit is 1024 times the previous one, so MB is 1,048,576 bytes and GB is
         * 1,073,741,824 bytes.
         */
        internal val KB = 1024L
        internal val MB = KB * 1024
        internal val GB = MB * 1024
        internal val TB = GB * 1024
    }
}
