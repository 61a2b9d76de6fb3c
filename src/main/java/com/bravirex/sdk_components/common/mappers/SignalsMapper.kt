/*
 * Turns readings from the device-info helpers into the signals request models, one mapper per
 * model. Each mapper calls the helper's getters at the moment it runs. Some fields come straight
 * from android.os.Build rather than a helper, and several numeric readings are sent as strings.
 * SystemInfo feeds four of the mappers, and two mappers take a second helper as a parameter.
 */
package com.bravirex.sdk_components.common.mappers

import android.os.Build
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

/**
 * The cellular and Wi-Fi flags are copied separately, so both can be true or both false at once.
 */
internal fun NetworkInfo.toNetworkData(): NetworkData {
	return NetworkData(
		isConnectedViaCellular = this.isCellularConnected,
		isConnectedViaWiFi = this.isWifiConnected
	)
}

/**
 * Manufacturer and model come from Build constants rather than CommonInfo. Orientation comes from
 * the passed SystemInfo, so the caller must supply both helpers.
 */
internal fun CommonInfo.toDeviceData(systemInfo: SystemInfo): DeviceData {
	return DeviceData(
		name = Build.MANUFACTURER,
		model = Build.MODEL,
		deviceId = this.getAndroidId(),
		isSimulator = this.isEmulator(),
		orientation = systemInfo.getOrientation()
	)
}

internal fun BlueToothInfo.toBlueToothData(): BlueToothData {
	return BlueToothData(
		isAvailable = this.available()
	)
}

internal fun LocaleInfo.toLocalData(): LocalData {
	return LocalData(
		language = this.currentLanguage(),
		timeZone = this.currentTimeZone(),
		timeZoneName = this.currentTimeZoneName(),
		country = this.currentCountry(),
		currency = this.currentCurrency(),
		currentCurrencySymbol = this.currentCurrencySymbol(),
		usesMetricSystem = this.usesMetricSystem()
	)
}

internal fun CarrierInfo.toCarrierData(): CarrierData {
	return CarrierData(
		isVoip = this.isVoip,
		name = this.carrierName(),
		isoCountryCode = this.carrierCountryIso()
	)
}

/**
 * systemName is fixed to Android and systemVersion is the Build release string. The core count is
 * sent as text through toString, while boot time and memory keep the types the helper returns.
 */
internal fun SystemInfo.toHardwareData(cpuInfo: CpuInfo): HardwareData {
	return HardwareData(
		systemVersion = Build.VERSION.RELEASE,
		bootTime = this.getBootTimeInSeconds(),
		numberOfProcessors = cpuInfo.numCores.toString(),
		systemName = "Android",
		isLowPowerModeEnabled = this.lowPowerModeEnabled(),
		physicalMemory = this.getTotalRAMInGB()
	)
}

/**
 * Width and height are always turned into strings. Because of the safe call, a null brightness
 * stays null instead of becoming the text "null".
 */
internal fun SystemInfo.toScreenData(): ScreenData {
	return ScreenData(
		width = this.getScreenWidth().toString(),
		height = this.getScreenHeight().toString(),
		brightness = this.getScreenBrightness()?.toString()
	)
}

internal fun SensorInfo.toSensorsData(): SensorsData {
	return SensorsData(
		isAccelerometerAvailable = this.hasAccelerometer(),
		isGyroAvailable = this.hasGyroscope(),
		isMagnetometerAvailable = this.hasMagnetometer(),
		isDeviceMotionAvailable = this.hasDeviceMotion()
	)
}

/**
 * The volume is sent as the string form of whatever getAudioVolume returns.
 */
internal fun SystemInfo.toAudioData(): AudioData {
	return AudioData(
		currentAudioOutputVolume = this.getAudioVolume().toString()
	)
}

internal fun DiscInfo.toDiscData(): DiscData {
	return DiscData(
		usedSpace = this.discSpaceUsed(),
		freeSpace = this.discSpaceFree(),
		totalSpace = this.discSpaceTotal()
	)
}

/**
 * The percentage is sent as its string form, and batteryStatus passes through unchanged.
 */
internal fun BatteryInfo.toBatteryData(): BatteryData {
	return BatteryData(
		level = this.batteryPercentage.toString(),
		state = this.batteryStatus
	)
}
