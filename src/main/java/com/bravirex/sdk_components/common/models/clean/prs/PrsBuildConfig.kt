/*
 * Pairs a step with its settings as one immutable value.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsBuildConfig(
    val step: PrsStep,
    val settings: PrsSettings,
)
