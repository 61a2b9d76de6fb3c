/*
 * Holds optional device hardware and system readings as a kotlinx-serializable model, with every
 * field defaulting to null when absent.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from SerialName, not property names: renaming a property keeps the wire format,
 * but editing a SerialName such as "boottime" or "lowPowermodeEnabled" changes it.
 */
@Serializable
data class HardwareData(@SerialName("systemVersion") val systemVersion: String? = null,
                        @SerialName("boottime") val bootTime: Int? = null,
                        @SerialName("processorNumber") val numberOfProcessors: String? = null,
                        @SerialName("systemName") val systemName: String? = null,
                        @SerialName("lowPowermodeEnabled") val isLowPowerModeEnabled: Boolean? = null,
                        @SerialName("physicalMemory") val physicalMemory: String? = null)
