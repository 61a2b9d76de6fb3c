package com.bravirex.sdk_components.feature_data.video_liveness.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import org.json.JSONObject

internal class VideoLivenessVerificationMapper : VerificationResultMapper<Any?>() {

    override fun inputProcessedMapper(obj: JSONObject): StepVerificationResult {
        // With no error object there is no error. An error object without a code still produces a
        // VerificationError.
        val error = obj.optJSONObject("error")?.let {
            VerificationError(MediaVerificationError.byId(it.optString("code")))
        }
        return StepVerificationResult(error = error)
    }

    override fun inputJoinRoomMapper(input: Input): StepVerificationResult {
        // Only a status code of exactly 200 counts as success. A missing status or code gives
        // OTHER.
        val verificationError = if (input.status?.code == 200) null
        else {
            VerificationError(MediaVerificationError.OTHER)
        }
        return StepVerificationResult(error = verificationError)
    }
}
