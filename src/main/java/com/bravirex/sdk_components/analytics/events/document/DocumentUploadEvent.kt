/*
 * Builds the documentUpload analytics event from an upload state, a group number and optional page
 * details, and flattens them into a serializable payload each time getAnalyticsData runs.
 */
package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

class DocumentUploadEvent(
    private val uploadState: UploadState,
    val group: Int = 0,
    private val docPageAnalyticsData: DocPageAnalyticsData? = null,
) :
    AnalyticEvent<DocumentVerificationEventDescription>(
        name = "documentUpload",
        serializer = DocumentVerificationEventDescription.serializer()
    ) {
    /**
     * With no page details, every page field is null but pageId still reads back, because a null
     * isFrontSide fails the true check; isFrontSide true gives front. Only the country's code is
     * sent.
     */
    override fun getAnalyticsData(): DocumentVerificationEventDescription =
        DocumentVerificationEventDescription(
            uploadState = uploadState.state,
            group = group,
            documentType = docPageAnalyticsData?.documentType,
            documentName = docPageAnalyticsData?.documentName,
            pages = docPageAnalyticsData?.pages,
            documentSubtype = docPageAnalyticsData?.documentSubtype,
            region = docPageAnalyticsData?.region,
            pageId = if (docPageAnalyticsData?.isFrontSide == true) "front" else "back",
            country = docPageAnalyticsData?.documentCountryAnalyticsData?.code
        )

}
