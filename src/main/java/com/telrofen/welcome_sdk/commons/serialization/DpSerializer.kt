/*
 * Lets kotlinx.serialization store a Compose Dp as a plain float, holding its number of dp. For
 * example, 16.dp is written as 16.0 and read back as 16.dp.
 */
package com.telrofen.welcome_sdk.commons.serialization

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] for Compose [Dp], encoded as its number of dp (written from its callers).
 */
object DpSerializer : KSerializer<Dp> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Dp", PrimitiveKind.FLOAT)

    override fun serialize(encoder: Encoder, value: Dp) = encoder.encodeFloat(value.value)

    /**
     * No range is checked, so a negative or NaN float read here still becomes a Dp.
     */
    override fun deserialize(decoder: Decoder): Dp = decoder.decodeFloat().dp
}
