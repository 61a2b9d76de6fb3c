/*
 * Turns MetaMapLocationData into a request body: it copies the fields into
 * LocationIntelligenceData, serializes that to JSON and hex-encodes the UTF-8 bytes into the
 * single data string.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import com.bravirex.sdk_components.core.utils.HexEncoder
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import kotlinx.serialization.Serializable

@Serializable
data class LocationIntelligenceRequestBody(
    val data: String
)

fun MetaMapLocationData.toLocationIntelligenceRequestBody(): LocationIntelligenceRequestBody {
    /**
     * A null browser becomes an empty string, platform is always "android", and lat and long are
     * narrowed to Float.
     */
    val locationData = LocationIntelligenceData(
        accuracy = this.accuracyInMeter,
        latitude = this.lat?.toFloat(),
        longitude = this.long?.toFloat(),
        device = this.device,
        version = this.version,
        browser = this.browser.orEmpty(), timestamp = this.locationUpdateTime,
        platform = "android"
    )
    val locationJson = HexEncoder.json.encodeToString(LocationIntelligenceData.serializer(), locationData)
    /**
     * Every byte below, negative ones included, becomes two lowercase hex digits, so "{" becomes
     * "7b".
     */
    val data = locationJson.toByteArray(Charsets.UTF_8)
    // Hex-encode the serialized JSON bytes
    val formBody = data.joinToString(separator = "") { byte ->
        "%02x".format(
            byte
        )
    }
    return LocationIntelligenceRequestBody(formBody)
}
