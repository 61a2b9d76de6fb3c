/*
 * Declares the contract through which the SDK's components are reached. Each dependency is exposed
 * as a read-only property, and the interface holds no construction logic of its own. An
 * implementation decides how and when each object is built, so code that reads these properties
 * depends only on the types named here. The members are plain vals, so nothing in the contract
 * requires a read to return the same instance twice. Nothing here sets an order in which the
 * properties must be read.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil

/**
 * Adding a property here forces every implementing class to supply it, so a new dependency must be
 * wired into each implementation before the code compiles.
 */
interface AppModule {

    /**
     * The Android Application is exposed alongside the components, so consumers that need an
     * application-wide context can read it from here.
     */
    val application: Application
    val socketManager: SocketManager
    val netManager: NetManager
    val merlinManager: MerlinManager
    val reUsageManager: ReUsageManager
    val prsManager: PrsManager
    val drawablePrefetchUtil: DrawablePrefetchUtil
    val sharedPreferenceManager: SharedPreferenceManager
    val analytics: Analytics
    val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler
    val cameraFaceDetector: CameraFaceDetector
    val signalsManager: SignalsManager

    /**
     * Unlike the members around it, this one is typed as a model from the clean models package
     * rather than as a manager, so consumers can read appearance data directly as well as through
     * appearanceManager.
     */
    val appearanceData: AppearanceData
    val appearanceManager: AppearanceManager

    /**
     * The properties from here through rootInfo all come from the core device_info utilities
     * package.
     */
    val blueToothInfo: BlueToothInfo
    val networkInfo: NetworkInfo
    val localeInfo: LocaleInfo
    val carrierInfo: CarrierInfo
    val systemInfo: SystemInfo
    val sensorInfo: SensorInfo
    val discInfo: DiscInfo
    val batteryInfo: BatteryInfo
    val cpuInfo: CpuInfo
    val rootInfo: RootInfo

    val crashReporter: CrashReporter

    val analyticsRegistry: AnalyticsRegistry

    val navigationDestinationFactory: NavigationDestinationFactory
    /**
     * Reading dispatchers through a provider lets an implementation substitute different coroutine
     * dispatchers without changing the consumers.
     */
    val coroutineDispatcherProvider: CoroutineDispatcherProvider

    val documentFaceDetector: DocumentFaceDetector

    val locationServiceProvider: LocationServiceProvider
}
