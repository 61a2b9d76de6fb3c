/*
 * Converts FaceAuthenticationErrorCode to and from a bare string holding the enum constant's name.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

@Keep
object FaceAuthenticationErrorCodeSerializer : KSerializer<FaceAuthenticationErrorCode> {

    /**
     * The primitive STRING descriptor makes the format expect one plain string, matching
     * decodeString and encodeString below.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FaceAuthenticationErrorCode", PrimitiveKind.STRING)

    // Unrecognised codes are logged and mapped to UNKNOWN instead of failing
    override fun deserialize(decoder: Decoder): FaceAuthenticationErrorCode {
        val value = decoder.decodeString()
        return try {
            // valueOf needs an exact, case-sensitive constant name, so "unknown" matches nothing
            // and lands in the catch.
            FaceAuthenticationErrorCode.valueOf(value)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Unknown FaceAuthenticationErrorCode: $value")
            FaceAuthenticationErrorCode.UNKNOWN
        }
    }

    /**
     * Writing name means any encoded value decodes back to the same constant through valueOf.
     */
    override fun serialize(encoder: Encoder, value: FaceAuthenticationErrorCode) =
        encoder.encodeString(value.name)
}
