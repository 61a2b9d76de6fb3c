/*
 * Error on a verification result, with its code and optional flag required.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val details: VerificationErrorDetail? = null
)
