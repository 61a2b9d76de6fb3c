/*
 * Covariant result of a step: data defaults to null, while error has no default and must be passed
 * explicitly, possibly as null.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class StepVerificationResult<out T>(
    val data: T? = null,
    val error: VerificationError?,
)
