/*
 * Holds one verification outcome, where every field may be null, except groupIdx, which defaults
 * to 0 instead of null.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationResult(
    val id: String? = null,
    val groupIdx: Int? = 0,
    val text: String? = null,
    val optional: Boolean? = null,
    val inputId: String? = null,
    val error: VerificationResultError? = null
)
