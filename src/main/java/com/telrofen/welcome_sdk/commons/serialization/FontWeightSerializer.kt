/*
 * Converts Compose FontWeight to and from a single string, with both directions delegated to
 * SerialValueCodec, so that codec alone fixes the text form and how unrecognized input is handled.
 */
package com.telrofen.welcome_sdk.commons.serialization

import androidx.compose.ui.text.font.FontWeight
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] for Compose [FontWeight], encoded as a string.
 */
object FontWeightSerializer : KSerializer<FontWeight> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FontWeight", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FontWeight) = encoder.encodeString(SerialValueCodec.fontWeightToString(value))

    /**
     * Decoding gives back the serialized weight only if fontWeightFromString inverts
     * fontWeightToString for that value.
     */
    override fun deserialize(decoder: Decoder): FontWeight = SerialValueCodec.fontWeightFromString(decoder.decodeString())
}
