/*
 * Backs a screen for a detected VPN connection, starting in a loaded state that carries a
 * VPN-detected error. tryAgain switches to Loading, then reruns the connection-data verification,
 * calling the connection API with the prefetched verification id and mapping the response through
 * VpnDetectMapper. The outcome goes back into stateFlow as Loaded, whose error is null when the
 * check gave no error or an OTHER error. Collectors therefore see Loading and then Loaded for each
 * retry.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper.VpnDetectMapper
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VpnDetectedVM(
    private val netManager: NetManager,
    private val connectionApi: ConnectionApi,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    // The tries left come from the connection-data input the screen was opened for; with none
    // the screen offered no retry at all.
    private val error = VerificationError(
        MediaVerificationError.CONNECTION_DATA_VPN_DETECTED, ErrorDetails.RestrictionErrorDetails(
            triesCount = prefetchDataHolder.getInitialInputs().firstOrNull { it.id == VerificationType.CONNECTION_DATA.id }
                ?.error?.inputErrorDetail?.attemptsLeft ?: 0
        )
    )

    sealed class State {
        object Loading : State()
        data class Loaded(val error: VerificationError?) : State()
    }

    /**
     * Starts as Loaded with the initial error rather than Loading, so the screen shows the
     * detection before any retry has run.
     */
    private val mutableStateFlow: MutableStateFlow<State> = MutableStateFlow(State.Loaded(error))
    val stateFlow: StateFlow<State> = mutableStateFlow

    fun tryAgain() {
        mutableStateFlow.value = State.Loading
        // Because it runs in viewModelScope, a retry still in flight is cancelled when the
        // ViewModel is cleared, and each repeated tap starts its own request.
        viewModelScope.launch {
            val result =
                netManager.processVerification(VerificationType.CONNECTION_DATA, VpnDetectMapper()) {
                    connectionApi.connect(prefetchDataHolder.getPrefetchedData().verificationId)
                }
            // An OTHER error is reported as no error
            mutableStateFlow.value = if (result.error?.type == MediaVerificationError.OTHER) {
                State.Loaded(null)
            } else {
                State.Loaded(result.error)
            }
        }
    }
}
