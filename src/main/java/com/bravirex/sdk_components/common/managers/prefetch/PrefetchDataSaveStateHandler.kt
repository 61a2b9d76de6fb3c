/*
 * Mirrors the prefetch holder's values into a SavedStateHandle so they survive process recreation.
 * For each key, handle saves the holder's current value the first time the key is missing and
 * restores the saved value into the holder once the key exists. putAllData and putPrefetchData
 * overwrite saved entries unconditionally after the holder changes. These use the holder's
 * non-null getters, so the first handle or putAllData call needs prefetched data, verification
 * flow, initial inputs and web container configs already held.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * Keys for each holder value in the SavedStateHandle; renaming one means values saved under the
 * old key are no longer restored.
 */
const val ARG_VERIFICATION_FLOW = "ARG_VERIFICATION_FLOW"
const val ARG_DATA_PREFETCH = "ARG_DATA_PREFETCH"
const val ARG_INPUTS = "ARG_INPUTS"
const val ARG_WEB_CONTAINER_CONFIG = "ARG_WEB_CONTAINER_CONFIG"
const val ARG_COUNTRIES = "ARG_COUNTRIES"
const val ARG_SDK_CONFIG = "ARG_SDK_CONFIG"
const val ARG_RE_USAGE_DATA = "ARG_RE_USAGE_DATA"
const val ARG_CONSENT_DATA = "ARG_CONSENT_DATA"

class PrefetchDataSaveStateHandler {

    /**
     * On first creation no key exists, so all eight values are written. After the process is
     * rebuilt, the keys exist and each saved value is copied into the new holder. Saved values
     * must be types SavedStateHandle can store.
     */
    fun handle(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        if (!savedStateHandle.contains(ARG_DATA_PREFETCH)) {
            savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        } else savedStateHandle.get<PrefetchedData>(ARG_DATA_PREFETCH)?.let {
            prefetchDataHolder.holdPrefetchData(it)
        }
        if (!savedStateHandle.contains(ARG_VERIFICATION_FLOW)) {
            savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        } else savedStateHandle.get<VerificationFlow>(ARG_VERIFICATION_FLOW)?.let {
            // A verification flow already held wins over the saved one, while the other keys
            // overwrite the holder.
            if (!prefetchDataHolder.hasVerificationFlow) {
                prefetchDataHolder.holdVerificationFlow(it)
            }
        }
        if (!savedStateHandle.contains(ARG_INPUTS)) {
            savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInitialInputs()
        } else savedStateHandle.get<List<Input>>(ARG_INPUTS)?.let {
            prefetchDataHolder.holdInitialInputs(it)
        }
        if (!savedStateHandle.contains(ARG_WEB_CONTAINER_CONFIG)) {
            savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfig()
        } else savedStateHandle.get<List<WebContainerConfig>>(ARG_WEB_CONTAINER_CONFIG)?.let {
            prefetchDataHolder.holdWebContainerConfigs(it)
        }
        if (!savedStateHandle.contains(ARG_COUNTRIES)) {
            savedStateHandle[ARG_COUNTRIES] = prefetchDataHolder.countries
        } else {
            // A key saved with a null value restores null and clears countries; keys handled with
            // let skip a null saved value instead.
            prefetchDataHolder.countries = savedStateHandle.get<List<Country>>(ARG_COUNTRIES)
        }
        if (!savedStateHandle.contains(ARG_SDK_CONFIG)) {
            savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        } else savedStateHandle.get<SdkConfig>(ARG_SDK_CONFIG)?.let {
            prefetchDataHolder.holdSdkConfig(it)
        }
        if (!savedStateHandle.contains(ARG_CONSENT_DATA)) {
            savedStateHandle[ARG_CONSENT_DATA] = prefetchDataHolder.getConsentDetails()
        } else {
            // Passes the saved value straight through, so a saved null clears the held consent
            // details.
            prefetchDataHolder.holdConsentDetails(savedStateHandle.get<ConsentDetails>(ARG_CONSENT_DATA))
        }
        if (!savedStateHandle.contains(ARG_RE_USAGE_DATA)) {
            savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
        } else savedStateHandle.get<ReusageData>(ARG_RE_USAGE_DATA)?.let {
            prefetchDataHolder.holdReusageData(it)
        }
    }

    /**
     * Overwrites six keys with the holder's current values; countries and consent data are not
     * rewritten, so their saved entries keep what handle stored.
     */
    fun putAllData(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInitialInputs()
        savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfig()
        savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
    }

    /**
     * Refreshes only the prefetched data entry, for example after holdPrefetchData replaced it;
     * throws if none is held.
     */
    fun putPrefetchData(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
    }

}
