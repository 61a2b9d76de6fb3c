/*
 * Keeps an initially empty, mutable in-memory list of Document values that callers add to and read
 * directly.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.Document

class DocumentConsentRuntimeRepo {
    val uploadedDocList: MutableList<Document> = mutableListOf()
}
