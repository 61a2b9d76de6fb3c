/*
 * Bundles twelve categories of collected device signals into one kotlinx-serializable payload,
 * each category nested under its own JSON key.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignalsData(
    @SerialName("device")
    val deviceData: DeviceData,
    @SerialName("bluetooth")
    val bluetoothData: BlueToothData,
    @SerialName("network")
    val networkData: NetworkData,
    @SerialName("locale")
    val localData: LocalData,
    @SerialName("carrier")
    val carrierData: CarrierData,
    @SerialName("hardware")
    val hardwareData: HardwareData,
    @SerialName("screen")
    val screenData: ScreenData,
    @SerialName("sensors")
    val sensorsData: SensorsData,
    @SerialName("audio")
    val audioData: AudioData,
    @SerialName("disk")
    val discData: DiscData,
    @SerialName("battery")
    val batteryData: BatteryData,
    @SerialName("application")
    val applicationData: ApplicationData,
)
