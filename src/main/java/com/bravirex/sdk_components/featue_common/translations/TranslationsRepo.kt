/*
 * Fetches translations from a URI and flattens the returned JSON object into a string map, or
 * returns null when the call is not a success.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TranslationsRepo(
    private val translationsApi: TranslationsApi,
) {
    /**
     * Fetch translations for Merlin type
     */
    suspend fun fetchTranslationsForMerlin(translationURI: String): HashMap<String, String>? {
        val response = translationsApi.getTranslationsForMerlinType(translationURI)

        return if (response is ApiResponse.Success) {
            val mapData = hashMapOf<String, String>()

            val mapDataJson = response.data.jsonObject.toMap()

            for (pair in mapDataJson) {
                // Primitive content is taken unquoted; a nested object or array throws from
                // jsonPrimitive, and a JSON null becomes the text null.
                val value = pair.value.jsonPrimitive.content
                mapData[pair.key] = value
            }
            mapData
        } else {
            null
        }
    }
}
