/*
 * Reads and writes ColorState as JSON, either as one color string used for both light and dark or
 * as a [light, dark] array, with SerialValueCodec converting each color to and from text. The
 * single-string form is written only when both colors are equal, which matches the primitive
 * branch of deserialize.
 */
package com.telrofen.welcome_sdk.commons.serialization

import com.telrofen.welcome_sdk.commons.theme.ColorState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonPrimitive

object ColorStateSerializer : KSerializer<ColorState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ColorState")

    override fun deserialize(decoder: Decoder): ColorState {
        // The cast means only a JSON format is supported; any other Decoder fails with
        // ClassCastException.
        val elem = (decoder as JsonDecoder).decodeJsonElement()
        return when (elem) {
            // [light, dark]; a single-entry array uses the same color for both
            is JsonArray -> {
                // Entries after the second are ignored.
                val light = SerialValueCodec.parseColorValue(elem[0].jsonPrimitive.content)
                val dark =
                    if (elem.size > 1) SerialValueCodec.parseColorValue(elem[1].jsonPrimitive.content) else light
                ColorState(light, dark)
            }

            is JsonPrimitive -> {
                // A bare string gives ColorState(v, v), the same result as a one-entry array.
                val value = SerialValueCodec.parseColorValue(elem.content)
                ColorState(light = value, dark = value)
            }

            else -> throw SerializationException("Unexpected JSON element for ColorState")
        }
    }

    override fun serialize(encoder: Encoder, value: ColorState) {
        val je = encoder as JsonEncoder
        // Equality decides the output shape: equal colors give one string, otherwise a two-entry
        // array in light, dark order, which deserialize reads back by index.
        if (value.light == value.dark) {
            je.encodeString(SerialValueCodec.formatColorValue(value.light))
        } else {
            je.encodeJsonElement(
                buildJsonArray {
                    add(SerialValueCodec.formatColorValue(value.light))
                    add(SerialValueCodec.formatColorValue(value.dark))
                },
            )
        }
    }
}
