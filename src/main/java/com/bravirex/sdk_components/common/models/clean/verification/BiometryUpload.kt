/*
 * Parcelable verification step naming a biometry type; its own inputId overrides the parent's and
 * is passed up to VerificationStep.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometryUpload(
    val biometryType: BiometryType,
    override val inputId: String
) : VerificationStep(inputId), Parcelable
