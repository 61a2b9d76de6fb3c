/*
 * Defines the states a data prefetch can be in: loading, failed with a media verification error,
 * plain success, or success carrying the prefetched data and optional voice text.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

sealed class DataPrefetchState {
    object Loading : DataPrefetchState()
    class ErrorState(val mediaVerificationError: MediaVerificationError) : DataPrefetchState()
    object Success : DataPrefetchState()
    class VerificationCreateSuccess(val prefetchedData: PrefetchedData, val voiceDataText: String?) :
        DataPrefetchState()
}
