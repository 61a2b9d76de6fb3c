/*
 * Tracks a gallery media-obtained upload event for the fragment's current document page, then
 * opens the PDF preview screen with the given multi-page step. It is called on the main dispatcher
 * once every PDF page has been scaled and saved.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.fragment.PdfPreviewFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep

internal fun DocumentHintFragment.navigateToPdfPreview(pageStep: PdfPreviewPageStep<out Document>) {
    track(
        DocumentUploadEvent(
            MediaObtained(
                MediaSource.GALLERY.id
            ), 0, docPage.toDocPageAnalyticsData()
        )
    )
    // canOmitFlow is forwarded so the preview screen gets the same omit setting as this hint
    // screen.
    navigation.navigateTo(
        PdfPreviewFragment.destination(
            pdfPreviewPageStep = pageStep,
            canOmit = canOmitFlow
        )
    )
}
