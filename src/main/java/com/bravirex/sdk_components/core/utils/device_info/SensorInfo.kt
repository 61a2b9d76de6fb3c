/*
 * Reports whether the device has certain hardware sensors. Each check asks the lazily obtained
 * sensor manager for the default sensor of one type and treats null as absent.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

class SensorInfo(private val application: Application) {

    private val sensorManager by lazy {
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    // sensor existence check
    fun hasAccelerometer() =
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    fun hasGyroscope() = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null

    fun hasMagnetometer() = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    /**
     * The motion-detect sensor type exists only from API 24 (N), so older devices report false
     * without querying.
     */
    fun hasDeviceMotion() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
    else
        false

}
