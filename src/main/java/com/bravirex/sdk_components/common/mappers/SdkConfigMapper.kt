package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse

fun SdkConfigResponse.toSdkConfig() = SdkConfig(privacyPolicyUri = privacyPolicyUri)
