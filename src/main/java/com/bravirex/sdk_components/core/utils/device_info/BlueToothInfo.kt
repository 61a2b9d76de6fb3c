/*
 * Reports whether Bluetooth is switched on, looking up the BluetoothManager system service once,
 * on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

class BlueToothInfo(private val application: Application) {

    private val bluetoothManager: BluetoothManager? by lazy {
        ContextCompat.getSystemService<BluetoothManager>(
            application,
            BluetoothManager::class.java
        )
    }

    fun available(): Boolean {
        // A missing manager or a missing adapter counts as unavailable and gives false.
        return bluetoothManager?.adapter?.isEnabled ?: false
    }
}
