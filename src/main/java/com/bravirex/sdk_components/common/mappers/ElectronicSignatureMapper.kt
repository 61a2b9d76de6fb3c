/*
 * Builds the e-signature step from the join-room response, returning null when there are no
 * templates or the order list is empty.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse

fun ElectronicSignatureResponse.toESignVerificationStep(): ESignVerificationStep? {
    val electronicSignatureTemplatesResponseLocal = this.electronicSignatureTemplatesResponse
    val acceptanceCriteriaResponse = this.acceptanceCriteria
    electronicSignatureTemplatesResponseLocal?.let { documentsResponse ->
        val orderIds = documentsResponse.order
        val documents = documentsResponse.documents
        // Pairs each order id with the document at the same position, so documents needs at least
        // as many entries as order; if an id repeats, it keeps the last document.
        val foundDocs =
            orderIds.mapIndexed { index, orderDocId -> orderDocId to documents[index].originalDocument }
                .toMap()
        // Empty only when order is empty, since every order id adds one key.
        return if (foundDocs.isNotEmpty()) {
            val docsToSign = orderIds.map {
                val doc = foundDocs[it]
                DocToSign(
                    id = it,
                    url = doc?.publicUrl ?: ""
                )
            }

            ESignVerificationStep(
                docsToSign = docsToSign,
                isTouchSignRequired = acceptanceCriteriaResponse?.isTouchSignRequired ?: false
            )
        } else null
    } ?: return null
}
