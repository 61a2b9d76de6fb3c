/*
 * Holds the state of a verification screen. On creation it restores prefetched data from saved
 * state, starts analytics, registers the crash handler in the PROD flavor and connects the socket.
 * It then starts three collectors in viewModelScope: socket verification results for the
 * connection-data input replace the matching entry in inputsFlow, a room-join event replaces the
 * whole list, and any non-null analytics error emits true on analyticsValidationErrorFlow. Callers
 * drive the Incode SDK state separately, and the input and flow data come from the shared prefetch
 * holder.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.common.mappers.toVerificationResult
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel() {

    /**
     * Fetched on first use, which in the shown code happens only under the PROD flavor.
     */
    private val reporter: CrashReporter by lazy { DependencyProvider.appModule.crashReporter }
    /**
     * Seeded from the holder on first access, which comes after registerComponents in init, so it
     * starts from the restored data.
     */
    internal val mutableInputsFlow: MutableStateFlow<List<Input>> by lazy {
        return@lazy MutableStateFlow(prefetchDataHolder.getInitialInputs())
    }
    /**
     * Created with no replay or buffer, so an emit with no active collector is dropped rather than
     * kept for a later subscriber.
     */
    internal val mutableAnalyticsValidationErrorFlow: MutableSharedFlow<Boolean> by lazy {
        return@lazy MutableSharedFlow()
    }

    private val _incodeSdkInitializationState: MutableStateFlow<IncodeSdkInitializationState> =
        MutableStateFlow(IncodeSdkInitializationState.Initial)
    val incodeSdkInitializationState: StateFlow<IncodeSdkInitializationState>
        get() = _incodeSdkInitializationState

    /**
     * Read from the holder on every access, unlike the cached initialInputs below.
     */
    val verificationFlow: VerificationFlow
        get() = prefetchDataHolder.getVerificationFlow()

    /**
     * Cached at first access, so later socket updates to inputsFlow are not reflected here.
     */
    val initialInputs: List<Input> by lazy { return@lazy prefetchDataHolder.getInitialInputs() }

    val prefetchedData: PrefetchedData by lazy { return@lazy prefetchDataHolder.getPrefetchedData() }

    val inputsFlow: StateFlow<List<Input>>
        get() = mutableInputsFlow

    val analyticsValidationErrorFlow: SharedFlow<Boolean>
        get() = mutableAnalyticsValidationErrorFlow

    /**
     * Starts at Initial, moves once to IncodeSdkInitReady or IncodeSdkNotNeeded, and is set to
     * IncodeSdkInitialized by the caller.
     */
    sealed class IncodeSdkInitializationState {
        object Initial : IncodeSdkInitializationState()
        object IncodeSdkInitReady : IncodeSdkInitializationState()
        object IncodeSdkInitialized : IncodeSdkInitializationState()
        object IncodeSdkNotNeeded : IncodeSdkInitializationState()
    }

    fun restoreIfNeeded() {
        prefetchDataSaveStateHandler.handle(prefetchDataHolder, savedStateHandle)
    }

    fun holdCurrentScreenName(screenName: String) {
        prefetchDataHolder.holdScreenName(screenName)
    }

    /**
     * The restore runs first so the lazy inputs, flow and prefetched data see saved values after
     * process recreation.
     */
    private fun registerComponents() {
        // Restore prefetched data from the saved state
        prefetchDataSaveStateHandler.handle(prefetchDataHolder, savedStateHandle)

        analyticsRegistry.initAnalytics()
        // Registration is gated on the same flavor check as the unregistration in onCleared, so
        // the two stay paired.
        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            reporter.registerUncaughtExceptionHandler()
        }
        socketManager.connect()
    }

    init {
        registerComponents()
        viewModelScope.launch {
            socketManager.analyticsErrorFlow.collect {
                // Only the presence of an error matters; its content is discarded and true is
                // always emitted.
                if (it != null)
                    mutableAnalyticsValidationErrorFlow.emit(true)
            }
        }

        viewModelScope.launch {
            // Null results and results for any other input are dropped, so only the
            // connection-data input is updated by this collector.
            socketManager.verificationResult
                .filterNotNull()
                .map { it.toVerificationResult() }
                .filter { it.inputId == VerificationType.CONNECTION_DATA.id }
                .map { verificationResult ->
                    val id = verificationResult.inputId!!
                    val status: InputStatus
                    val error: InputError?
                    if (verificationResult.error != null) {
                        status = InputStatus.ERROR
                        // An error result is marked optional only when optional is exactly true; a
                        // null optional counts as not optional.
                        error = InputError(
                            verificationResult.error.code, verificationResult.optional == true
                        )
                    } else {
                        status = InputStatus.SUCCESS
                        error = null
                    }
                    return@map Input(id, status, error = error)
                }
                .collect { input ->
                    mutableInputsFlow.value = mutableInputsFlow.value.map {
                        if (it.id == input.id) input else it
                    }
                }
        }

        viewModelScope.launch {
            // A room join overwrites the whole list, including statuses set earlier by
            // verification results.
            socketManager.joinRoomData.filterNotNull().collect { roomJoined ->
                mutableInputsFlow.value = roomJoined.inputs
            }
        }
    }

    override fun onCleared() {
        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            reporter.unregisterUncaughtExceptionHandler()
        }
        documentAndSelfieCheckExecuted = false
        super.onCleared()
    }

    private var documentAndSelfieCheckExecuted: Boolean = false
    /**
     * Publishes its answer through incodeSdkInitializationState instead of returning it. The flag
     * is set only when both the flow and its steps are non-null, so a call made before the data is
     * available leaves the state at Initial and a later call retries.
     */
    fun isDocumentOrSelfieVerificationStepIncludedInFlow() {
        if (!documentAndSelfieCheckExecuted) {
            prefetchDataHolder.getVerificationFlowOrNull()?.let { verificationFlow ->
                verificationFlow.verificationSteps?.let { verificationSteps ->
                    val hasDocument =
                        verificationSteps.any { it is DocumentVerificationStep }
                    // A selfie step counts only when the holder also enables Incode selfie
                    // capture. For example, steps containing only a selfie upload with capture
                    // disabled give IncodeSdkNotNeeded.
                    val hasSelfie =
                        verificationSteps.any { it is BiometryUpload && it.biometryType == BiometryType.SELFIE }
                                && prefetchDataHolder.incodeSelfieCapture
                    if (!hasDocument && !hasSelfie) {
                        _incodeSdkInitializationState.value =
                            IncodeSdkInitializationState.IncodeSdkNotNeeded
                    } else {
                        _incodeSdkInitializationState.value =
                            IncodeSdkInitializationState.IncodeSdkInitReady
                    }
                    documentAndSelfieCheckExecuted = true
                }
            }
        }
    }

    /**
     * The parameter type allows only the Initialized object, so callers cannot set any other state
     * through this method.
     */
    fun setIncodeSdkInitialized(incodeSdkInitialized: IncodeSdkInitializationState.IncodeSdkInitialized) {
        _incodeSdkInitializationState.value = incodeSdkInitialized
    }
}
