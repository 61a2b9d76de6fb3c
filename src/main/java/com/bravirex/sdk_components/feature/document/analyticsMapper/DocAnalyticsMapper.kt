/*
 * Builds the analytics payload for a document page. A null receiver, or a page with no document,
 * yields null. Otherwise the payload takes the side, the analytics id, the region and the country
 * from the document. Name and page count are filled only for CustomDoc, and the subtype only for
 * ProofOfResidency.
 */
package com.bravirex.sdk_components.feature.document.analyticsMapper

import com.bravirex.sdk_components.analytics.events.document.DocPageAnalyticsData
import com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

internal fun DocPage<*>?.toDocPageAnalyticsData(): DocPageAnalyticsData? {
    val currentDocPage = this
    return currentDocPage?.document?.let { document ->
        val docNickName: String?
        val docPages: Int?
        if (document is CustomDoc) {
            docNickName = document.name
            docPages = document.pages
        } else {
            docNickName = null
            docPages = null
        }
        DocPageAnalyticsData(
            isFrontSide = currentDocPage.isFrontSide(),
            documentType = document.analyticsId,
            documentName = docNickName,
            pages = docPages,
            documentSubtype = if (document is ProofOfResidency) {
                // A ProofOfResidency without a porType reports a null subtype.
                document.porType?.id
            } else null,
            region = document.region,
            documentCountryAnalyticsData = document.country?.let {
                // A null country leaves the country data null. unSupported is the negation of
                // isSupported.
                DocumentCountryAnalyticsData(
                    code = it.code,
                    name = it.name,
                    dialingCode = it.dialingCode,
                    unSupported = !it.isSupported
                )
            },
        )
    }

}
