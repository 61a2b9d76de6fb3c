/*
 * Collects device signals from ten injected info sources and turns them into a JSON payload for
 * the backend. createSignalsDataBody is the only public entry point. It calls generateSignalsData,
 * which runs one mapper extension per source and assembles the sections into a SignalsData. It
 * then wraps that with the verification id, encodes it with the injected kotlinx Json and
 * re-parses the text as an org.json JSONObject. The class itself holds only read-only references,
 * so every call rebuilds the payload from scratch.
 */
package com.bravirex.sdk_components.common.managers

import com.bravirex.sdk_components.common.mappers.toAudioData
import com.bravirex.sdk_components.common.mappers.toBatteryData
import com.bravirex.sdk_components.common.mappers.toBlueToothData
import com.bravirex.sdk_components.common.mappers.toCarrierData
import com.bravirex.sdk_components.common.mappers.toDeviceData
import com.bravirex.sdk_components.common.mappers.toDiscData
import com.bravirex.sdk_components.common.mappers.toHardwareData
import com.bravirex.sdk_components.common.mappers.toLocalData
import com.bravirex.sdk_components.common.mappers.toNetworkData
import com.bravirex.sdk_components.common.mappers.toScreenData
import com.bravirex.sdk_components.common.mappers.toSensorsData
import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.AudioData
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsJsonData
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

import org.json.JSONObject

/**
 * class to manage signals data and create custom data structure for backend
 **/
class SignalsManager(
    private val blueToothInfo: BlueToothInfo,
    private val commonInfo: CommonInfo,
    private val networkInfo: NetworkInfo,
    private val localeInfo: LocaleInfo,
    private val carrierInfo: CarrierInfo,
    private val systemInfo: SystemInfo,
    private val sensorInfo: SensorInfo,
    private val discInfo: DiscInfo,
    private val batteryInfo: BatteryInfo,
    private val cpuInfo: CpuInfo,
    private val json: Json,
) {

    /**
     * creates json and prepares signals data to be stored in JSONObject.
     * @param verificationId - verification Id for injecting signals data
     * @return SignalsJsonData - event name "trackSignals" and the signals data as JSONObject
     */
    fun createSignalsDataBody(verificationId: String): SignalsJsonData {
        // A new SignalsData is built on every call, and nothing is cached, so two calls give two
        // independent snapshots of whatever the sources report at that moment.
        val signalData = generateSignalsData()
        // The verification id is passed through as given, and an empty or malformed id is not
        // checked here.
        val signalsData = SignalsDataBody(verificationId, signalData)
        // The injected Json instance decides how the body is encoded, for example whether default
        // or null fields appear, so changing its configuration changes the keys the backend
        // receives. The element is turned into text only so that org.json can parse it next.
        val jsonString = json.encodeToJsonElement(signalsData).toString()
        // JSONObject re-parses the text produced above, so any structure the serializer emits ends
        // up in the JSONObject. The event name is the fixed literal "trackSignals", whatever the
        // content.
        return SignalsJsonData("trackSignals", JSONObject(jsonString))
    }

    /**
     * Called only from createSignalsDataBody. Each source is read through its own mapper
     * extension, and the results are combined into one object.
     */
    private fun generateSignalsData(): SignalsData {
        // Device data also draws on systemInfo, and hardware data below on cpuInfo; systemInfo
        // feeds four sections in all: device, hardware, screen and audio.
        val deviceData: DeviceData = commonInfo.toDeviceData(systemInfo)
        // No mapper here receives another mapper's output, only info sources, so each section is
        // built independently of the others.
        val networkData: NetworkData = networkInfo.toNetworkData()
        val blueToothData: BlueToothData = blueToothInfo.toBlueToothData()
        val localData: LocalData = localeInfo.toLocalData()
        val carrierData: CarrierData = carrierInfo.toCarrierData()
        val hardwareData: HardwareData = systemInfo.toHardwareData(cpuInfo)
        val screenData: ScreenData = systemInfo.toScreenData()
        val sensorsData: SensorsData = sensorInfo.toSensorsData()
        val audioData: AudioData = systemInfo.toAudioData()
        // The disc section comes from discInfo alone and is passed on as discData.
        val discData: DiscData = discInfo.toDiscData()
        // The battery section comes from batteryInfo alone and is the last one built before
        // assembly.
        val batteryData: BatteryData = batteryInfo.toBatteryData()

        // Each section goes under its SignalsData key: network, carrier, sensors, audio, disk and
        // so on. application always gets an ApplicationData
        // built with its defaults, since no app source is read here.
        return SignalsData(
            deviceData = deviceData,
            bluetoothData = blueToothData,
            networkData = networkData,
            localData = localData,
            carrierData = carrierData,
            hardwareData = hardwareData,
            screenData = screenData,
            sensorsData = sensorsData,
            audioData = audioData,
            discData = discData,
            batteryData = batteryData,
            applicationData = ApplicationData()
        )
    }

}
