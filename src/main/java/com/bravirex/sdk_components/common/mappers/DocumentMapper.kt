/*
 * Turns the server's verification flow into a list of steps, each a list of Document models, by
 * mapping every document name in each step. The four built-in names map to fresh model instances.
 * Names starting with custom- are looked up in the custom document config, decoded with the
 * caller's Json instance into a CustomDocumentResponse and converted by toCustomDoc. Any other
 * name stops the whole mapping with an exception.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

internal fun VerificationFlowResponse.toDocuments(json: Json): List<List<Document>> {
    // A null verificationSteps gives an empty list through orEmpty instead of failing.
    return verificationSteps?.mapIndexed { _, docList ->
        docList.map { docName ->
            val document: Document = when (docName) {
                "proof-of-residency" -> ProofOfResidency()
                "national-id" -> NationalId()
                "driving-license" -> DrivingLicense()
                "passport" -> Passport()
                else -> {
                    // A null name also ends up here and throws, because the safe call yields null
                    // and null is not equal to true.
                    if (docName?.startsWith("custom-") == true && customDocumentConfig != null) {
                        // The config entry is turned into text and parsed again so that the given
                        // Json settings decode it; return@map makes the CustomDoc this item's
                        // result.
                        return@map customDocumentConfig[docName].toString()
                            .let {
                                val jsonElement: JsonElement = json.parseToJsonElement(it)
                                json.decodeFromJsonElement<CustomDocumentResponse>(jsonElement)
                            }.toCustomDoc()

                    } else {
                        throw IllegalArgumentException("Unhandled document id")
                    }
                }
            }
            document
        }
    }.orEmpty()
}

fun CustomDocumentResponse.toCustomDoc(): CustomDoc {
    val hints = hintImages.let {
        // The front image always comes first, and the back is added only when present, so the list
        // holds one or two URLs.
        val images = mutableListOf(it.front.publicUrl)
        it.back?.let { back -> images.add(back.publicUrl) }
        images
    }
    return CustomDoc(
        id = id,
        name = name,
        description = description,
        skippable = skippable,
        hintImageUrls = hints,
        singleFile = singleFile,
        pages = pages
    )
}
