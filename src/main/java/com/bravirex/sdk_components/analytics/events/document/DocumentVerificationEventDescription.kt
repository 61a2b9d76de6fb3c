/*
 * Carries the description payload of a document verification analytics event, serialized with
 * kotlinx.serialization under the given JSON keys.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only uploadState and group are required; the other fields default to null, and whether those
 * nulls are written out depends on the Json instance's settings.
 */
@Serializable
class DocumentVerificationEventDescription(
    @SerialName("uploadState")
    val uploadState: JsonElement,
    @SerialName("group")
    val group: Int,
    @SerialName("documentType")
    val documentType: String? = null,
    @SerialName("documentName")
    val documentName: String? = null,
    @SerialName("pages")
    val pages: Int? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("region")
    val region: String? = null,
    @SerialName("pageId")
    val pageId: String? = null,
    @SerialName("documentSubtype")
    val documentSubtype: String? = null
) {

    /**
     * The serialization plugin adds serializer() to this companion, and extensions can be declared
     * on it.
     */
    companion object
}
