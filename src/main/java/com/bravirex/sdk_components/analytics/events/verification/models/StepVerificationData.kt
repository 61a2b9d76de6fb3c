package com.bravirex.sdk_components.analytics.events.verification.models

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The verification step of a "verification" event for steps other than documents and
 * biometrics: the step's event name, and the page's address for a web step.
 */
@Serializable
internal class StepData(
    @SerialName("name") val name: String,
    @SerialName("url") val url: String? = null,
)

internal open class StepVerificationData(private val name: String, private val url: String? = null) :
    ComplexUploadState<StepData>(StepData.serializer()) {
    override fun content() = StepData(name, url)
}

internal class SmsVerificationData : StepVerificationData("phoneVerification")

internal class EmailVerificationData : StepVerificationData("emailVerification")

internal class EsignVerificationData : StepVerificationData("esign")

internal class ConsentVerificationData : StepVerificationData("consentVerification")

internal class LocationIntelligenceAnalyticsData : StepVerificationData("locationIntelligence")

internal class VideoKYCAnalyticsData : StepVerificationData("videoKyc")

internal class WebVerificationData(url: String?) : StepVerificationData("webVerification", url)
