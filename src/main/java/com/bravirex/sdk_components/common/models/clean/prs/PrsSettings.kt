/*
 * Wraps the input strings; data class equality compares them in list order.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsSettings(
    val inputs: List<String>,
)
