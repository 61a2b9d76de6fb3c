package com.telrofen.welcome_sdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.IncodeUXConfig
import com.telrofen.welcome_sdk.commons.RecogManagerProvider
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeConfig
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.ScanSource
import com.telrofen.welcome_sdk.data.remote.beans.Flow
import com.telrofen.welcome_sdk.data.remote.beans.FlowIndexItem
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfigResponse
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfiguration
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScanModule
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.DeviceStats
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import com.telrofen.welcome_sdk.ui.selfie_scan.SelfieCaptureActivity
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import timber.log.Timber

/**
 * Entry point of the capture SDK: built once per process, then runs onboarding sections, one
 * module screen after another, and reports each module's result to the section's listener.
 */
@Keep
class IncodeWelcome private constructor(
    val application: Application,
    val sdkMode: SdkMode,
    val isLoggingEnabled: Boolean
) {

    val internalConfig = InternalConfig()

    val incodeWelcomeRepositoryComponent = IncodeWelcomeRepositoryComponent(IncodeWelcomeRepository()) {
        RecogManagerProvider(application, PreferenceManager.getDefaultSharedPreferences(application)).createRecogManager()
    }

    val incodeWelcomeRepository: IncodeWelcomeRepository
        get() = incodeWelcomeRepositoryComponent.incodeRepository

    val isCaptureOnlyMode: Boolean
        get() = sdkMode == SdkMode.CAPTURE_ONLY

    /** The builder of this build offers no test mode. */
    val isTestMode: Boolean = false

    /** The subscriptions of the running module, cleared when it ends. */
    val moduleCompositeDisposable = CompositeDisposable()

    /** The subscriptions of calls made outside a module's screens (the headless API). */
    val compositeDisposableNonUi = CompositeDisposable()

    /** Extracted model files are kept after their kit has loaded them. */
    val isEnabledInstallSizeOptimization: Boolean = false

    /** No external token, SSL-pinning listener or session config is set in capture-only mode. */
    val isExternalTokenUsed = false
    val sslPinningFailedListener: SSLPinningFailedListener? = null

    /** Device motion is not tracked in this build. */
    val deviceStats: DeviceStats? = null

    /** The accept-video-selfie screen publishes the user's answer here. */
    val acceptVideoSelfieBus: Subject<AcceptVideoSelfieResult> = PublishSubject.create()

    /** The name, user consent, biometric consent and business-verification screens publish here. */
    val nameBus: Subject<NameResult> = PublishSubject.create()
    val userConsentBus: Subject<UserConsentResult> = PublishSubject.create()
    val biometricConsentBus: Subject<BiometricConsentResult> = PublishSubject.create()
    val ekybBus: Subject<EKYBResult> = PublishSubject.create()
    val idProcessBus: Subject<IdProcessResult> = PublishSubject.create()

    /** The theme of the Compose screens; capture-only mode gets none from a server (default theme). */
    val incodeThemeConfig: IncodeThemeConfig? = null

    /** The server's feature flags, by key. */
    var featureConfig: Map<String, String?> = emptyMap()
        private set

    /** The flow type of the server's configuration, once one is set. */
    var flowType: FlowType? = null

    /** The onboarding's configuration from the server, as its handlers set it; capture-only mode fetches none. */
    private var serverConfigResponse: ServerConfigResponse? = null
    private var serverConfiguration: ServerConfiguration? = null

    private val pendingModules = ArrayDeque<Any>()
    private var listener: OnboardingListener? = null
    private var context: Context? = null

    /**
     * Starts the section's modules in the order of the flow config. The listener gets each
     * module's result, then onOnboardingSectionCompleted once the last module is done.
     */
    fun startOnboardingSection(context: Context, flowConfig: FlowConfig, listener: OnboardingListener) {
        pendingModules.clear()
        pendingModules.addAll(flowConfig.modules)
        this.context = context
        this.listener = listener
        advanceToNextModule()
    }

    /**
     * Starts the next module on the main thread's next turn, after the module that ended has
     * cleared its subscriptions; with none left the section is completed.
     */
    fun advanceToNextModule() {
        Handler(Looper.getMainLooper()).post {
            val context = context ?: return@post
            val listener = listener ?: return@post
            when (val module = pendingModules.removeFirstOrNull()) {
                is IdScan -> {
                    // The capture screen publishes each side, then the module's end, on the bus.
                    moduleCompositeDisposable.add(
                        ResultBus.results().filter(IdScanResultFilter).subscribe(IdCaptureResultHandler(listener, this, module))
                    )
                    IdCaptureActivity.start(context, module)
                }
                is SelfieScan -> SelfieCaptureActivity.start(context, module)
                else -> {
                    this.context = null
                    listener.onOnboardingSectionCompleted("")
                }
            }
        }
    }

    fun setFeatureConfig(featureConfig: Map<String, String?>) {
        this.featureConfig = featureConfig
    }

    fun setServerConfiguration(serverConfig: ServerConfigResponse) {
        serverConfigResponse = serverConfig
    }

    fun setServerConfiguration(serverConfig: ServerConfiguration) {
        serverConfiguration = serverConfig
    }

    /** Keeps the server's module settings; the modules a section runs come from its FlowConfig. */
    fun parseServerSideModuleConfiguration(serverConfig: ServerConfigResponse) {
        serverConfigResponse = serverConfig
    }

    /** Runs the flow config's modules as a section. */
    fun handleModules(context: Context, flowConfig: FlowConfig, listener: OnboardingListener) =
        startOnboardingSection(context, flowConfig, listener)

    /**
     * The phone prefill asks the server's session for the phone; capture-only mode has none, so
     * the config passes on unchanged.
     */
    fun <T : Any> fetchPhoneIfPrefillEnabled(config: T): Single<T> = Single.just(config)

    /** The section could not be set up: none of its modules runs. */
    fun onSetupOnboardingError(error: Throwable) {
        Timber.e(error, "Onboarding setup failed")
        pendingModules.clear()
        context = null
    }

    fun handleOnboardingSessionCreationError(error: Throwable, listener: OnboardingSessionListener) {
        onSetupOnboardingError(error)
        listener.onError(error)
    }

    /** The error a module's result reports, or a generic one when it carries none. */
    fun getResultError(result: BaseResult): Throwable = result.error ?: IncodeGenericError()

    /** Screen recording and frame streaming are not supported in this build: nothing runs to stop. */
    fun stopRecordingAndStreamingIfNeeded(idScan: IdScan, source: ScanSource) {}

    /** Screen recording and frame streaming are not supported in this build: nothing is started. */
    fun startRecordingAndStreamingIfNeeded(module: IdScanModule, source: ScanSource) {}

    internal fun setSelfieScanResult(result: SelfieScanResult) {
        val listener = listener ?: return
        when (result.resultCode) {
            ResultCode.SUCCESS, ResultCode.EMULATOR_DETECTED -> listener.onSelfieScanCompleted(result)
            else -> endSection(result.resultCode, result.error)
        }
    }

    private fun endSection(code: ResultCode, error: Throwable?) {
        pendingModules.clear()
        context = null
        if (code == ResultCode.USER_CANCELLED) {
            listener?.onUserCancelled()
        } else {
            listener?.onError(error ?: IncodeGenericError())
        }
    }

    /** The data read from the ID, as the host gets it (written from its callers: `OCRDataMapper`, `IdInfoModel`). */
    @Keep
    class OCRData(data: ResponseOCRData) {
        val fullName = data.fullName
        val birthDate = data.birthDate
        val gender = data.gender
        val address = data.address
        val cic = data.cic
        val extendedOcrJsonData = data.extendedOcrJsonData

        companion object {
            /** The made-up data test mode publishes in place of a processed ID. */
            @JvmStatic
            fun createTestData() = OCRData(ResponseOCRData("TEST USER", "1990-01-01", "F", "1 Test Street", "000000000", null, null))
        }
        /** The address read from an address statement's OCR. */
        fun getAddressFieldsFromStatement(): String? = address
    }

    /** How the results screen fetches the ID's results. */
    @Keep
    enum class IDResultsFetchMode { ACCURATE }

    @Keep
    interface FetchFlowListener {
        fun onFlowFetched(flow: Flow?)

        fun onError(error: Throwable)
    }

    @Keep
    interface FetchFlowsListener {
        fun onFlowsFetched(flows: List<Flow>)

        fun onError(error: Throwable)
    }

    @Keep
    interface FetchFlowIndexesListener {
        fun onFlowIndexesFetched(flowIndexes: List<FlowIndexItem>)

        fun onError(error: Throwable)
    }

    /** Told whether data a screen sent was stored. */
    @Keep
    interface AddDataListener {
        fun onSuccess()

        fun onError(error: Throwable)
    }

    @Keep
    interface VerifyListener {
        fun onError(error: Throwable)
    }

    @Keep
    interface DeleteUserCallback

    @Keep
    enum class DeleteUserError { UNAUTHORIZED_TOKEN, SERVER_ERROR }

    @Keep
    class InternalConfig {
        private val themeConfiguration = ThemeConfiguration()

        fun getThemeConfiguration(): ThemeConfiguration = themeConfiguration

        fun uxConfig(): IncodeUXConfig = IncodeUXConfig.Builder().build()

        fun getMode(): SelfieScan.Mode? = null

        fun e2eEncryptionAlgorithm(): SessionConfig.E2eEncryptionAlgorithm? = null

        /** The device checks that `DeviceSecurityChecker` may skip: none is switched off here. */
        val isEmulatorCheckDisabled: Boolean = false
        val isHookCheckDisabled: Boolean = false
        val isVirtualCheckDisabled: Boolean = false
        val isRootCheckDisabled: Boolean = false

        fun uiConfig(): UiConfig = UiConfig()

        /** What a screen shows around its content: the footer, off by default. */
        class UiConfig(val showFooter: Boolean = false)
    }

    /** The TLS set-up an app hands the SDK's clients. */
    @Keep
    class SslConfig(
        @JvmField val sslSocketFactory: SSLSocketFactory,
        @JvmField val trustManager: X509TrustManager,
        @JvmField val connectionSpecs: List<ConnectionSpec>
    )

    /**
     * Callbacks of an onboarding section; each has a no-op default, so a listener overrides only
     * the modules it runs.
     */
    @Keep
    interface OnboardingListener {
        fun onIdFrontCompleted(frontIdScanResult: IdScanResult) {}

        fun onIdBackCompleted(backIdScanResult: IdScanResult) {}

        fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult) {}

        fun onCombinedConsentCompleted(combinedConsentResult: CombinedConsentResult) {}

        fun onFaceAuthenticationCompleted(faceAuthenticationResult: FaceAuthenticationResult) {}

        fun onOnboardingSectionCompleted(flowTag: String) {}

        fun onError(error: Throwable) {}

        fun onUserCancelled() {}

        fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String) {}

        fun onSuccess() {}

        @Deprecated("Use onEvent(eventResult: InterviewEventResult) instead.")
        fun onEvent(event: Event, eventData: HashMap<String, Any>?) {}

        fun onEvent(eventResult: InterviewEventResult) {}
    }

    @Keep
    class Builder(private val application: Application) {
        private var sdkMode = SdkMode.STANDARD
        private var loggingEnabled = false

        fun setSdkMode(sdkMode: SdkMode) = apply { this.sdkMode = sdkMode }

        fun setLoggingEnabled(enabled: Boolean) = apply { loggingEnabled = enabled }

        fun build(): IncodeWelcome = IncodeWelcome(application, sdkMode, loggingEnabled).also { sInstance = it }
    }

    companion object {
        private var sInstance: IncodeWelcome? = null

        @JvmStatic
        fun isInitialized(): Boolean = sInstance != null

        /**
         * Throws until a Builder has built the SDK.
         */
        @JvmStatic
        fun getInstance(): IncodeWelcome =
            checkNotNull(sInstance) { "IncodeWelcome is not initialized: build it with IncodeWelcome.Builder" }

        val instance: IncodeWelcome
            @JvmName("requireInstance") get() = getInstance()
    }
}
