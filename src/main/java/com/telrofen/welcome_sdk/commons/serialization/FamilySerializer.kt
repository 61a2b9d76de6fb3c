/*
 * Converts IncodeTypography.Family to and from JSON of the form {"text": {"android": {...}},
 * "display": {"android": {...}}}, where each inner object maps a SerialValueCodec weight key to a
 * font resource name. The injected TypefaceResolver turns ResourceFonts into names when writing
 * and names back into fonts when reading. Reading also accepts a "variable" entry and falls back
 * to IncodeTypefaceTokens defaults for any family that is absent or yields no fonts.
 */
package com.telrofen.welcome_sdk.commons.serialization

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import com.telrofen.welcome_sdk.commons.theme.IncodeTypefaceTokens
import com.telrofen.welcome_sdk.commons.theme.IncodeTypography
import com.telrofen.welcome_sdk.commons.theme.TypefaceResolver
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

class FamilySerializer(
    private val typefaceResolver: TypefaceResolver,
) : KSerializer<IncodeTypography.Family> {

    /**
     * Rebuilt on every access, and both elements are declared optional.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("family") {
            element("text", serializer<String?>().descriptor, isOptional = true)
            element("display", serializer<String?>().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: IncodeTypography.Family) {
        // Any non-JSON encoder fails here with IllegalArgumentException.
        require(encoder is JsonEncoder)
        // Throws IllegalArgumentException unless the text family is a font list; a display
        // family that is not a font list is written with the text family's fonts.
        require(value.text is FontListFontFamily)
        // Fonts that are not ResourceFont are dropped. Each pair holds the resource name first and
        // the weight key second.
        val fontWeightToResourceName =
            (value.text as FontListFontFamily).fonts.filterIsInstance<ResourceFont>()
                .map { typefaceResolver.resourceName(it) to SerialValueCodec.weightKey(it.weight) }
        // When display is null or not a font list, the text pairs are reused, so display is
        // written as a copy of text.
        val displayWeightToResourceName =
            (value.display as? FontListFontFamily)?.fonts?.filterIsInstance<ResourceFont>()
                ?.map { typefaceResolver.resourceName(it) to SerialValueCodec.weightKey(it.weight) }
                ?: fontWeightToResourceName

        // Destructuring binds the resource name to weight and the weight key to name. Each entry
        // is therefore keyed by weight key with the resource name as its value, which is the
        // layout buildFamily reads, and a repeated weight key keeps the last font.
        fun androidMap(display: Boolean = false) = buildJsonObject {
            (if (display) displayWeightToResourceName else fontWeightToResourceName).forEach { (weight, name) ->
                put(name, weight)
            }
        }

        encoder.encodeJsonElement(
            buildJsonObject {
                put("text", buildJsonObject { put("android", androidMap()) })
                put("display", buildJsonObject { put("android", androidMap(display = true)) })
            },
        )
    }

    override fun deserialize(decoder: Decoder): IncodeTypography.Family {
        require(decoder is JsonDecoder)
        val el = decoder.decodeJsonElement()
        // Throws IllegalArgumentException when the top-level value is not an object.
        val obj = el.jsonObject

        // Returns null when the "android" object is missing or holds no recognized key, so the
        // caller can substitute a default.
        fun buildFamily(json: JsonElement): FontFamily? {
            val fonts = mutableListOf<Font>()

            // A variable font takes precedence over the per-weight entries
            val variable = json.jsonObject["android"]?.jsonObject?.get("variable")
            if (variable != null) {
                // Per-weight entries next to "variable" are ignored.
                fonts.add(typefaceResolver.resolveVariable(variable.jsonPrimitive.content))
            } else {
                // Only these five weights are read, and keys for any other weight are skipped.
                // Fonts are added in this order whatever the JSON order.
                listOf(
                    SerialValueCodec.weightKey(FontWeight.Normal),
                    SerialValueCodec.weightKey(FontWeight.Medium),
                    SerialValueCodec.weightKey(FontWeight.Bold),
                    SerialValueCodec.weightKey(FontWeight.SemiBold),
                    SerialValueCodec.weightKey(FontWeight.ExtraBold),
                )
                    .forEach { key ->
                        val value =
                            json.jsonObject["android"]?.jsonObject?.get(key) ?: return@forEach
                        fonts.add(
                            typefaceResolver.resolveFont(
                                value.jsonPrimitive.content,
                                SerialValueCodec.weightFromKey(key),
                            ),
                        )
                    }
            }

            // For example, an "android" object with only Bold and Normal entries gives a two-font
            // family ordered Normal then Bold, and an empty one gives null.
            return if (fonts.isNotEmpty()) FontFamily(fonts) else null
        }

        val text = obj["text"]?.let {
            buildFamily(it)
        }
        val display = obj["display"]?.let {
            buildFamily(it)
        }
        // A missing "text" or "display" key, or one for which buildFamily returns null, falls back
        // to the matching IncodeTypefaceTokens family.
        return IncodeTypography.Family(
            text ?: IncodeTypefaceTokens.familyText,
            display ?: IncodeTypefaceTokens.familyDisplay,
        )
    }
}
