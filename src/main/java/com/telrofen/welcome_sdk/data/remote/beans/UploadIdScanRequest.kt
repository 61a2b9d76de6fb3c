/*
 * Bundles a capture file with its ID category, capture type, request id and optional progress
 * listener, glare value and metadata. The overloaded constructors let Java callers omit the
 * trailing optional arguments, and the second-category flag is computed from the category when the
 * object is built. Equality and hashing cover every constructor value, including the listener.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.progress.UploadProgressListener
import java.io.File

class UploadIdScanRequest @JvmOverloads constructor(
    val file: File,
    val idCategory: IdCategory,
    val captureType: CaptureType,
    val requestId: Int,
    val progressListener: UploadProgressListener? = null,
    val glare: Int? = null,
    val metadata: CaptureMetadata? = null
) {
    /**
     * Exposed to Java as a plain field and set once at construction; idCategory is a val, so the
     * flag always matches it.
     */
    @JvmField
    val isSecondCategory: Boolean = idCategory == IdCategory.SECOND
    override fun toString(): String {
        return "UploadIdScanRequest(file=$file, idCategory=$idCategory, captureType=$captureType, requestId=$requestId, progressListener=$progressListener, glare=$glare, metadata=$metadata)"
    }

    override fun hashCode(): Int {
        var result = file.hashCode()
        result = 31 * result + idCategory.hashCode()
        result = 31 * result + captureType.hashCode()
        result = 31 * result + requestId
        // A null optional value contributes 0 to its slot, so a request without a listener still
        // hashes consistently.
        result = 31 * result + (progressListener?.hashCode() ?: 0)
        result = 31 * result + (glare?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadIdScanRequest

        if (file != other.file) return false
        if (idCategory != other.idCategory) return false
        if (captureType != other.captureType) return false
        if (requestId != other.requestId) return false
        if (progressListener != other.progressListener) return false
        if (glare != other.glare) return false
        if (metadata != other.metadata) return false

        return true
    }
}
