/*
 * Groups the inputs, verification flow, web container configs, SDK config and consent details into
 * one immutable data value.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * sdkConfig and consentDetails may be null, while the list fields may be empty but never null.
 */
data class RoomJoined(
    val inputs: List<Input>,
    val verificationFlow: VerificationFlow,
    val webContainerConfig: List<WebContainerConfig>,
    val sdkConfig: SdkConfig?,
    val consentDetails: ConsentDetails?,
)
