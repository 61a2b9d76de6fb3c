/*
 * Pairs a document id with its original-document details; both fields are required and non-null
 * when decoded.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureDocumentListResponse(
    val id: String,
    val originalDocument: ElectronicSignatureOriginalDocumentResponse
)
