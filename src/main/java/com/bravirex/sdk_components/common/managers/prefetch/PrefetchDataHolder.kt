/*
 * Keeps the data fetched before a verification session in one in-memory object: prefetched data,
 * verification flow, initial inputs, web container configs, SDK config, consent details,
 * countries, reusage data, last screen name and a config. Each hold method writes its value under
 * a lock on the holder, while getters and flags read the @Volatile fields without locking. Several
 * getters assert non-null, so the matching hold method must run first.
 * PrefetchDataSaveStateHandler copies these values into and out of a SavedStateHandle.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataHolder {

    @Volatile
    private var _verificationFlow: VerificationFlow? = null

    @Volatile
    private var _initialInputs: List<Input>? = null

    @Volatile
    private var _webContainerConfig: List<WebContainerConfig>? = null

    /**
     * Public and assigned directly without the lock, unlike the private fields, which change only
     * through hold methods or clearPrefetchData.
     */
    @Volatile
    var countries: List<Country>? = null

    @Volatile
    private var _sdkConfig: SdkConfig? = null

    @Volatile
    private var _consentDetails: ConsentDetails? = null

    @Volatile
    private var _prefetchedData: PrefetchedData? = null

    /**
     * Starts as a fresh Config, holdConfig skips null, and clearPrefetchData puts back Config(),
     * so this field never becomes null.
     */
    @Volatile
    private var _config: Config? = Config()

    @Volatile
    private var _lastScreenName: String? = null

    @Volatile
    private var _reusageData: ReusageData? = null

    fun getVerificationFlowOrNull(): VerificationFlow? {
        return _verificationFlow
    }

    /**
     * The config inside the prefetched data takes priority and the held config is the fallback;
     * for example, before holdPrefetchData runs this returns the Config() default.
     */
    fun getConfig(): Config? {
        return _prefetchedData?.config ?: _config
    }

    fun getPrefetchedDataOrNull(): PrefetchedData? {
        return _prefetchedData
    }

    /**
     * Throws NullPointerException if holdPrefetchData has not run since creation or the last
     * clear; use getPrefetchedDataOrNull or hasPrefetchedData when that can happen.
     */
    fun getPrefetchedData(): PrefetchedData {
        return _prefetchedData!!
    }

    /**
     * Throws NullPointerException when no flow is held; hasVerificationFlow checks first.
     */
    fun getVerificationFlow(): VerificationFlow {
        return _verificationFlow!!
    }

    /**
     * Throws NullPointerException until holdInitialInputs has run.
     */
    fun getInitialInputs(): List<Input> {
        return _initialInputs!!
    }

    fun getWebContainerConfig(): List<WebContainerConfig> {
        return _webContainerConfig!!
    }

    fun getSdkConfig(): SdkConfig? {
        return _sdkConfig
    }

    fun getConsentDetails(): ConsentDetails? {
        return _consentDetails
    }

    val hasConsentDetails: Boolean
        get() = _consentDetails != null

    val hasPrefetchedData: Boolean
        get() = _prefetchedData != null

    val hasVerificationFlow: Boolean
        get() = _verificationFlow != null

    /**
     * Goes through getPrefetchedData, so it throws the same way when no prefetched data is held.
     */
    fun getVerificationId(): String {
        return getPrefetchedData().verificationId
    }

    fun getLastScreenName(): String? {
        return _lastScreenName
    }

    fun getReusageData(): ReusageData? {
        return _reusageData
    }

    /**
     * Throws NullPointerException when no verification flow is held, like getVerificationFlow.
     */
    fun getAppearanceData(): AppearanceData {
        return _verificationFlow!!.appearanceData
    }


    /**
     * False when the prefetched data, its token data or its tags are null, and when the tags lack
     * this exact string.
     */
    val shouldUseAfricanMedia: Boolean
        get() = _prefetchedData?.tokenData?.tags?.contains("should-use-africa-media") ?: false

    // Defaults to true when no tags are available
    val incodeSelfieCapture: Boolean
        get() = _prefetchedData?.tokenData?.tags?.contains("should-use-incode-selfie-capture") ?: true


    fun holdPrefetchData(data: PrefetchedData) {
        synchronized(this) {
            _prefetchedData = data
        }
    }

    /**
     * A null config is ignored and the previous value stays, so callers can pass an optional
     * config without wiping it.
     */
    fun holdConfig(config: Config?) {
        if(config != null) {
            synchronized(this) {
                _config = config
            }
        }
    }

    fun holdInitialInputs(initialInputs: List<Input>) {
        synchronized(this) {
            _initialInputs = initialInputs
        }
    }

    fun holdVerificationFlow(verificationFlow: VerificationFlow) {
        synchronized(this) {
            _verificationFlow = verificationFlow
        }
    }

    fun holdWebContainerConfigs(webContainerConfig: List<WebContainerConfig>) {
        synchronized(this) {
            _webContainerConfig = webContainerConfig
        }
    }

    fun holdSdkConfig(sdkConfig: SdkConfig) {
        synchronized(this) {
            _sdkConfig = sdkConfig
        }
    }

    /**
     * Accepts null, which makes hasConsentDetails false.
     */
    fun holdConsentDetails(consentDetails: ConsentDetails?) {
        synchronized(this) {
            _consentDetails = consentDetails
        }
    }

    fun holdScreenName(screenName: String) {
        synchronized(this) {
            _lastScreenName = screenName
        }
    }

    fun holdReusageData(reusageData: ReusageData) {
        synchronized(this) {
            _reusageData = reusageData
        }
    }


    /**
     * Resets the session fields together in one locked block and restores a fresh Config;
     * countries and consent details keep their values.
     */
    fun clearPrefetchData() {
        synchronized(this) {
            _verificationFlow = null
            _initialInputs = null
            _webContainerConfig = null
            _prefetchedData = null
            _sdkConfig = null
            _lastScreenName = null
            _reusageData = null
            _config = Config()
        }
    }
}
