/*
 * Assembles the SignalsManager for Koin by resolving ten device-information collectors (Bluetooth,
 * common, network, locale, carrier, system, sensor, disc, battery and CPU) and a
 * kotlinx.serialization Json instance from the calling scope, then passing them to its constructor
 * by name. Parameters supplied by the caller are ignored, so every input comes from existing
 * definitions.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.SignalsManager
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json

/**
 * Has the shape of a Koin definition, Scope.(ParametersHolder) -> SignalsManager, so it can be
 * handed directly to a module declaration.
 */
object SignalsManagerFactory : Function2<Scope, ParametersHolder, SignalsManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): SignalsManager {
        // Arguments are resolved in the order written, each with a null qualifier, so all eleven
        // types need an unqualified definition visible from this scope. If, for example, DiscInfo
        // is missing, Koin throws at that eighth lookup and the manager is never built. The Json
        // used is the unqualified one, so a Json configuration registered under a qualifier would
        // not be picked up here.
        return SignalsManager(
            blueToothInfo = scope.get(
                clazz = BlueToothInfo::class,
                qualifier = null,
                parameters = null
            ),
            commonInfo = scope.get(
                clazz = CommonInfo::class,
                qualifier = null,
                parameters = null
            ),
            networkInfo = scope.get(
                clazz = NetworkInfo::class,
                qualifier = null,
                parameters = null
            ),
            localeInfo = scope.get(
                clazz = LocaleInfo::class,
                qualifier = null,
                parameters = null
            ),
            carrierInfo = scope.get(
                clazz = CarrierInfo::class,
                qualifier = null,
                parameters = null
            ),
            systemInfo = scope.get(
                clazz = SystemInfo::class,
                qualifier = null,
                parameters = null
            ),
            sensorInfo = scope.get(
                clazz = SensorInfo::class,
                qualifier = null,
                parameters = null
            ),
            discInfo = scope.get(
                clazz = DiscInfo::class,
                qualifier = null,
                parameters = null
            ),
            batteryInfo = scope.get(
                clazz = BatteryInfo::class,
                qualifier = null,
                parameters = null
            ),
            cpuInfo = scope.get(
                clazz = CpuInfo::class,
                qualifier = null,
                parameters = null
            ),
            json = scope.get(
                clazz = Json::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
