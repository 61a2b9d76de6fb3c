/*
 * Builds and holds the SDK's shared services, such as sockets, networking, crash reporting,
 * device-signal collectors, appearance, analytics and navigation, from the Application and the
 * tools and API modules passed in. Most properties are lazy, so each object is built on first
 * access and the same instance is returned afterwards. Lazy properties may refer to one another in
 * any declaration order; reading socketManager, for example, also builds merlinManager, prsManager
 * and reUsageManager. Many services receive the same toolsModule.prefetchDataHolder, so they all
 * work against that one prefetch data source.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.analytics.DefaultAnalyticsRegistry
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.common.DefaultDispatchers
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
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil

/**
 * The two modules are kept private and read only inside the lazy initializers and the eager
 * property initializers, so their members are only touched when a property that needs them is
 * built.
 */
internal class AppModuleImpl(
    override val application: Application,
    private val toolsModule: ToolsModule,
    private val apiModule: ApiModule,
): AppModule {
    /**
     * Building this first forces merlinManager, prsManager and reUsageManager to be built too,
     * because their getters are read as constructor arguments.
     */
    override val socketManager: SocketManager by lazy {
        SocketManager(
            prefetchDataHolder = toolsModule.prefetchDataHolder,
            merlinManager = merlinManager,
            prsManager = prsManager ,
            reUsageManager = reUsageManager,
            jsonBuilder = toolsModule.parser,
            application = application
        )
    }

    /**
     * Reads socketManager, so the first access here also builds the socket manager and the
     * managers it depends on.
     */
    override val netManager: NetManager  by lazy {
        NetManager(socketManager,toolsModule.prefetchDataHolder)
    }

    override val merlinManager: MerlinManager by lazy {
        MerlinManager(apiModule.apiRequestManager)
    }

    override val reUsageManager: ReUsageManager by lazy {
        ReUsageManager(toolsModule.prefetchDataHolder)
    }

    override val prsManager: PrsManager by lazy {
        PrsManager(apiModule.apiRequestManager)
    }

    override val drawablePrefetchUtil: DrawablePrefetchUtil by lazy {
        DrawablePrefetchUtil(application)
    }
    override val sharedPreferenceManager: SharedPreferenceManager by lazy {
        SharedPreferenceManager(application)
    }

    override val crashReporter: SentryCrashReporter by lazy {
        SentryCrashReporter(application, toolsModule.prefetchDataHolder)
    }

    /**
     * Analytics is referenced as a Kotlin object, so every read returns that single object,
     * whichever module instance is asked.
     */
    override val analytics: Analytics by lazy {
        Analytics
    }

    override val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler by lazy {
        PrefetchDataSaveStateHandler()
    }

    /**
     * coroutineDispatcherProvider is declared further down, but because both properties are lazy
     * it is already available when this initializer runs.
     */
    override val cameraFaceDetector: CameraFaceDetector by lazy {
        CameraFaceDetector(application, coroutineDispatcherProvider)
    }

    /**
     * Not lazy, so this detector is created during AppModuleImpl construction, before any lazy
     * property is read.
     */
    override val documentFaceDetector: DocumentFaceDetector = DocumentFaceDetector()

    override val coroutineDispatcherProvider: DefaultDispatchers by lazy {
        DefaultDispatchers()
    }

    /**
     * The arguments are positional, so their order must match SignalsManager's constructor
     * parameters. The first access builds each of the device-info collectors listed here, but not
     * rootInfo.
     */
    override val signalsManager: SignalsManager by lazy {
        SignalsManager(
            blueToothInfo,
            toolsModule.commonInfo,
            networkInfo,
            localeInfo,
            carrierInfo,
            systemInfo,
            sensorInfo,
            discInfo,
            batteryInfo,
            cpuInfo,
            toolsModule.parser
        )
    }

    /**
     * getAppearanceData is called only once, on the first read; later reads return that cached
     * result and do not query the holder again.
     */
    override val appearanceData: AppearanceData by lazy {
        toolsModule.prefetchDataHolder.getAppearanceData()
    }

    override val appearanceManager: AppearanceManager  by lazy {
        AppearanceManager(
            application = application,
            prefetchDataHolder = toolsModule.prefetchDataHolder
        )
    }

    /**
     * Built eagerly at construction with only the Application, and exposed through the
     * LocationServiceProvider type, so callers see only that type.
     */
    override val locationServiceProvider: LocationServiceProvider = MetaMapLocationProvider(application)

    override val blueToothInfo: BlueToothInfo by lazy {
        BlueToothInfo(application)
    }

    override val networkInfo: NetworkInfo by lazy {
        NetworkInfo(application)
    }

    override val localeInfo: LocaleInfo by lazy {
        LocaleInfo(application)
    }

    override val carrierInfo: CarrierInfo by lazy {
        CarrierInfo(application)
    }

    override val systemInfo: SystemInfo by lazy {
        SystemInfo(application)
    }

    override val sensorInfo: SensorInfo by lazy {
        SensorInfo(application)
    }

    override val discInfo: DiscInfo by lazy {
        DiscInfo(application)
    }
    override val batteryInfo: BatteryInfo by lazy {
        BatteryInfo(application)
    }

    override val cpuInfo: CpuInfo by lazy {
        CpuInfo()
    }

    /**
     * Unlike the other collectors, this one also takes toolsModule.commonInfo, and it is not
     * passed to signalsManager.
     */
    override val rootInfo: RootInfo by lazy {
        RootInfo(toolsModule.commonInfo, application)
    }

    /**
     * Reading this builds sharedPreferenceManager if it has not been built yet.
     */
    override val analyticsRegistry: DefaultAnalyticsRegistry by lazy {
        DefaultAnalyticsRegistry(sharedPreferenceManager,toolsModule.prefetchDataHolder)
    }

    /**
     * Built from toolsModule.countriesRepo and the shared prefetch holder; neither is read until
     * this property is first accessed.
     */
    override val navigationDestinationFactory: DefaultNavigationDestinationFactory by lazy {
        DefaultNavigationDestinationFactory(toolsModule.countriesRepo,toolsModule.prefetchDataHolder)
    }
}
