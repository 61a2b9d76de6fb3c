/*
 * Reports the battery charge percentage, charging state and health as plain values by reading the
 * latest battery-changed sticky broadcast. Each property getter fetches that broadcast again, so
 * the class caches no battery state and two reads may reflect different moments.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryInfo(private val application: Application) {

    /**
     * Battery charge amount
     * */
    val batteryPercentage: Int
        get() {
            val intent = getBatteryStatusIntent()
            // Stays 0 when no battery broadcast is available.
            var batteryPct = 0
            if (intent != null) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Level is divided by scale as a float before scaling to 100, and the result is
                // truncated: level 37 with scale 50 gives 0.74 * 100 = 74.
                batteryPct = (level / scale.toFloat() * 100).toInt()
            }
            return batteryPct
        }


    /**
     * Charging condition. "charging", "full" or "unplugged"
     * */
    val batteryStatus: String
        get() {
            var res = "unplugged"
            getBatteryStatusIntent()?.let {
                val status: Int = it.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING
                val isFull: Boolean = status == BatteryManager.BATTERY_STATUS_FULL
                // Charging is checked before full. Any other status, including a missing status
                // extra read as -1, leaves the result at "unplugged".
                when {
                    isCharging -> res = "charging"
                    isFull -> res = "full"
                }
            }
            return res
        }

    /**
     * Battery health gives you an idea about its health.
     * "BATTERY_HEALTH_COLD", "BATTERY_HEALTH_DEAD", "BATTERY_HEALTH_GOOD",
     * "BATTERY_HEALTH_OVERHEAT", "BATTERY_HEALTH_OVER_VOLTAGE",
     * "BATTERY_HEALTH_UNKNOWN", "BATTERY_HEALTH_UNSPECIFIED_FAILURE".
     * */
    val batteryHealth: String
        get() {
            // A missing broadcast yields BATTERY_HEALTH_UNKNOWN. A missing health extra yields 0,
            // which matches none of the branches below, so it also ends in the else branch.
            val health = getBatteryStatusIntent()?.getIntExtra(
                BatteryManager.EXTRA_HEALTH,
                0
            ) ?: BatteryManager.BATTERY_HEALTH_UNKNOWN
            return when (health) {
                BatteryManager.BATTERY_HEALTH_COLD -> "BATTERY_HEALTH_COLD"
                BatteryManager.BATTERY_HEALTH_DEAD -> "BATTERY_HEALTH_DEAD"
                BatteryManager.BATTERY_HEALTH_GOOD -> "BATTERY_HEALTH_GOOD"
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> "BATTERY_HEALTH_OVERHEAT"
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "BATTERY_HEALTH_OVER_VOLTAGE"
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
                else -> "BATTERY_HEALTH_UNKNOWN"
            }
        }

    // Reads the sticky battery broadcast without registering a receiver
    private fun getBatteryStatusIntent(): Intent? {
        val batFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver, nothing stays registered; the call only returns the current sticky
        // intent, or null if none has been sent yet.
        return application.registerReceiver(null, batFilter)
    }
}
