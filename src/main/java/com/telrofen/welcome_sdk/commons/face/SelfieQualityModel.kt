/*
 * Describes a selfie face-quality model for FaceModelSource: bundled resource, file names,
 * preference key, hash and a SelfieFaceQualityKit. withName must run before withThreads or getKit,
 * since both read the lateinit kit and throw if it is unset.
 */
package com.telrofen.welcome_sdk.commons.face

import com.telrofen.recogkit.SelfieFaceQualityKit
import com.bravirex.metamap_sdk.R

internal class SelfieQualityModel(private val threshold: Float = 0.63f): FaceModelSource<SelfieQualityModel, SelfieFaceQualityKit> {
    override val modelResId = R.raw.selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f
    override val modelFileName = "selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f.encnnmodelv2"
    override val prefsKey = "prefsSfqModelVersion"
    override val modelHash = "d3f21f44dc30392202f3f9d4a6c9911a368e84f8263013cbd6eb18ebac308366"

    private lateinit var kit : SelfieFaceQualityKit

    override fun withThreads(numThreads: Int): SelfieQualityModel = apply {
        kit.setNumThreads(numThreads, 0)
    }

    override fun withName(name: String): SelfieQualityModel = apply {
        // Each call builds a new kit with the constructor's threshold, 0.63 by default.
        kit = SelfieFaceQualityKit(name, threshold)
    }

    override fun getKit() : SelfieFaceQualityKit = kit

    override val fileNames: List<String> = listOf(
        "mls_regressor_4773007c657b4f05a460321456740d0f_v1_0_fp16.encnnmodelv2"
    )

}
