package com.telrofen.welcome_sdk.commons.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Generic [KSerializer] for [Enum] types.
 *
 * Uses the [enumClass] **simple name** as the serial descriptor name and matches
 * constant names case-insensitively when decoding.
 */
class EnumSerializer<T : Enum<T>>(private val enumClass: Class<T>) : KSerializer<T> {

    /**
     * The simple name drops the package, so same-named enums in different packages share a
     * descriptor name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(enumClass.simpleName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): T {
        val value = decoder.decodeString()
        // Constants that differ only by case resolve to the first declared one; an unknown or
        // empty string throws.
        return enumClass.enumConstants!!.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: throw IllegalArgumentException("Unknown enum value: $value for enum ${enumClass.simpleName}")
    }
}
