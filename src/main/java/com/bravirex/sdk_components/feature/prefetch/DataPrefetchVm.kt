/*
 * Prefetches everything a verification session needs before it starts, reporting progress through
 * a Loading/Error/Success state flow. Launch arguments come from the saved state. The repository
 * first creates the verification and token. A socket connection then delivers countries and
 * join-room data. Each result is stored in the shared PrefetchDataHolder and copied back into the
 * saved state, so the order matters: the config is held before anything reads it, and the prefetch
 * data is held before the socket step.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class DataPrefetchVm(
    private val savedState: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil
) : ViewModel() {

    /**
     * Each launch argument is read once on first access and is null when its key is missing from
     * the saved state.
     */
    private val metadataProxy: MetadataProxy? by lazy {
        savedState["ARG_METADATA"]
    }

    private val clientId: String? by lazy {
        savedState["ARG_CLIENT_ID"]
    }

    private val flowId: String? by lazy {
        savedState["ARG_FLOW_ID"]
    }

    private val configurationId: String? by lazy {
        savedState["ARG_CONFIGURATION_ID"]
    }

    private val encryptionConfigurationId: String? by lazy {
        savedState["ARG_ENCRYPTION_CONFIGURATION_ID"]
    }

    /**
     * Writes the argument config into the holder, then returns what the holder reports. Because
     * init reads config, the holder already has it when construction ends.
     */
    val config: Config? by lazy {
        prefetchDataHolder.holdConfig(metadataProxy?.config)
        prefetchDataHolder.getConfig()
    }

    private val _state = MutableStateFlow<DataPrefetchState>(DataPrefetchState.Loading)
    val state: StateFlow<DataPrefetchState> get() = _state

    /**
     * A dedicated thread for loadFlowData coroutines. It is closed in onCleared.
     */
    @ObsoleteCoroutinesApi
    private val flowLoadingContext = newSingleThreadContext("RequestHandler")

    init {
        // Persists a fixed language before any network work, so later locale lookups already see
        // it.
        config?.fixedLanguage?.let { LocaleManager.persistLanguage(it.id) }

        // If saved prefetch data is present, no request starts here and the state stays Loading
        // until loadFlowData is called.
        if (savedState.contains("ARG_DATA_PREFETCH").not()) {
            loadFlowData()
        } else {
            _state.value = DataPrefetchState.Loading
        }
    }

    fun loadFlowData() {
        viewModelScope.launch(flowLoadingContext) {
            // Resets the state to Loading when an earlier attempt left an error or success, so a
            // retry shows loading again.
            if (_state.value !is DataPrefetchState.Loading) {
                _state.value = DataPrefetchState.Loading
            }
            val prefetchState = dataPrefetchRepo.createAuthTokenIfNeeded(
                clientId,
                flowId,
                metadataProxy,
                config,
                configurationId,
                encryptionConfigurationId,
            )
            _state.value = prefetchState

            // Only a created verification moves on to the socket step. Every other result stays as
            // the final state of this attempt.
            if (prefetchState is DataPrefetchState.VerificationCreateSuccess) {
                biometricRuntimeRepo.setVoiceDataText(prefetchState.voiceDataText)
                prefetchDataHolder.holdPrefetchData(prefetchState.prefetchedData)
                loadVerificationFlow()
            }
        }
    }

    private suspend fun loadVerificationFlow() {
        // Saves the prefetch data before connecting, so it is kept even if the socket step never
        // finishes.
        prefetchDataSaveStateHandler.putPrefetchData(prefetchDataHolder, savedState)

        // With a preset verification and identity, connection data must be ready before connecting
        val isDummyTokenFetching = config?.verificationId != null
                && config?.identityId != null
                && prefetchDataHolder.getPrefetchedDataOrNull()?.verificationId != null

        // The non-null verificationId was already checked in the condition above.
        if (isDummyTokenFetching) {
            dataPrefetchRepo.ensureConnectionDataReady(prefetchDataHolder.getPrefetchedDataOrNull()?.verificationId!!)
        }

        socketManager.apply {
            connect()
            // Once connected, sends a signals payload for the prefetched verification as an
            // analytics event. Nothing is sent when there is no prefetch data.
            onEventSocketConnected {
                prefetchDataHolder.getPrefetchedDataOrNull()?.let { prefetchData ->
                    val signalsData = signalsManager.createSignalsDataBody(prefetchData.verificationId)
                    enqueueAnalytics(signalsData.name, signalsData.data)
                }
            }
            // Socket and parse failures replace whatever state was set before with an error, even
            // after Success.
            onConnectionError {
                _state.value = DataPrefetchState.ErrorState(
                    MediaVerificationError.SOCKET_ERROR
                )
            }
            onJsonParseException {
                _state.value = DataPrefetchState.ErrorState(
                    MediaVerificationError.JSON_PARSE_EXCEPTION
                )
            }
        }

        // Runs both collectors together. This suspends the loadFlowData coroutine for as long as
        // either one keeps collecting.
        coroutineScope {
            launch {
                socketManager.countries.filterNotNull().collect { countries ->
                    prefetchDataHolder.countries = countries
                }
            }

            launch {
                // Each non-null join-room emission refills the holder, caches icons, saves all
                // data and then emits Success. The verification flow must be held first, because
                // the image step reads it from the holder.
                socketManager.joinRoomData.filterNotNull().collect { joinRoom ->
                    prefetchDataHolder.holdVerificationFlow(joinRoom.verificationFlow)
                    prefetchDataHolder.holdInitialInputs(joinRoom.inputs)
                    prefetchDataHolder.holdWebContainerConfigs(joinRoom.webContainerConfig)
                    fetchAndHoldWebContainerImages()
                    joinRoom.sdkConfig?.let { sdkConfig ->
                        prefetchDataHolder.holdSdkConfig(sdkConfig)
                    }
                    prefetchDataHolder.holdConsentDetails(joinRoom.consentDetails)
                    prefetchDataSaveStateHandler.putAllData(prefetchDataHolder, savedState)
                    _state.value = DataPrefetchState.Success
                }
            }
        }
    }

    /**
     * Caches the icon of each web step one after another, so Success waits until every download
     * call returns.
     */
    private suspend fun fetchAndHoldWebContainerImages() {
        prefetchDataHolder.getVerificationFlow().verificationSteps
            .filterIsInstance<WebVerificationStep>().forEach { webVerificationStep ->
                drawablePrefetchUtil.cacheRemoteImage(webVerificationStep.iconURI)
            }
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    override fun onCleared() {
        super.onCleared()
        // Releases the dedicated thread so it does not outlive the ViewModel.
        flowLoadingContext.close()
    }

}
