/*
 * Timeout length in seconds, with a tick interval that defaults to one second.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

internal data class MetaMapTimerMetadata(
    val timeoutInSec: Int,
    val tickInSecond: Int = 1,
)
