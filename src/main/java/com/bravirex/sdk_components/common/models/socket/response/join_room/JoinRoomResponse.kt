/*
 * Groups a decoded socket response into one kotlinx.serialization model holding inputs, flow, web
 * container configs, SDK config, products and consent details.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs the "flow" and "webContainerConfig" keys because they have no defaults; the other
 * four properties become null when their keys are absent.
 */
@Serializable
data class JoinRoomResponse constructor(
    val inputs: List<InputProcessedResponse>? = null,
    @SerialName("flow") val verificationFlowResponse: VerificationFlowResponse,
    @SerialName("webContainerConfig") val webContainerConfigs: List<WebContainerConfigResponse>,
    @SerialName("sdkConfig") val sdkConfigResponse: SdkConfigResponse? = null,
    val products: List<PrsProductResponse>? = null,
    @SerialName("consentDetails") val consentDetailsResponse: ConsentDetailsResponse? = null
)
