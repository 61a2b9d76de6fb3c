/*
 * National ID document type that must be captured on both sides. Its optional subtype id is added
 * to extra data, and its metadata can be exported as JSON.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Parcelize
internal data class NationalId(
    override var country: Country? = null,
    override var region: String? = null,
    val documentSubtypeTitle: String? = null,
    val documentSubtypeId: String? = null,
    val metadata: DocMetadata? = null,
) : Document, Parcelable {

    override val id: String
        get() = DOC_ID_NATIONAL_ID

    override val bothSidesNeeded: Boolean
        get() = true

    override val analyticsId: String
        get() = ANALYTICS_ID

    /**
     * Null when there is no subtype; otherwise a single "documentSubtype" entry.
     */
    override val extraDataToAppend: Map<String, String>? get() = documentSubtypeId?.let {
        mapOf("documentSubtype" to documentSubtypeId)
    }

    override fun exportMetaData() = metadata?.let {
        Json.encodeToString(DocMetadataDto.serializer().nullable, it.toDocMetadataDto())
    }

    companion object {
        const val DOC_ID_NATIONAL_ID = "national-id"
        const val ANALYTICS_ID = "nationalId"
    }
}
