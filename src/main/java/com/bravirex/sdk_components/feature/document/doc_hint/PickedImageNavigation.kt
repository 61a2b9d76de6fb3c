/*
 * Routes a file picked from the gallery to the document preview screen. Single-file custom
 * documents accept only a PDF and show a long toast for anything else; every other document goes
 * straight to preview with the scaled image as its file. Each branch that navigates first tracks a
 * gallery media-obtained upload event.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.content.Context
import android.widget.Toast

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

import java.io.File

internal fun DocumentHintFragment.navigateToPickedImage(
    previewPath: String,
    scaledImagePath: String,
    file: File,
    filePath: String?,
    context: Context
) {
    val document = docPage.document
    when {
        // Single-file custom documents only accept PDFs
        document is CustomDoc && document.singleFile -> {
            // File.extension is compared exactly, so a name ending in ".PDF" or a file with no
            // extension goes to the toast branch.
            if (file.extension == "pdf") {
                track(
                    DocumentUploadEvent(
                        MediaObtained(
                            MediaSource.GALLERY.id
                        ), 0, docPage.toDocPageAnalyticsData()
                    )
                )
                // For a PDF the step's filePath is the original copied file path, not the scaled
                // image, and the not-null assertion throws if the caller passed a null filePath.
                navigation.navigateTo(
                    DocumentPreviewFragment.destination(
                        docPageStep = DocPageStep(
                            docPage = docPage,
                            group = group,
                            previewPath = previewPath,
                            filePath = filePath!!
                        ),
                        canOmit = canOmitFlow
                    )
                )
            } else {
                // Nothing is tracked and no navigation happens in this branch, so the user stays
                // on the hint screen.
                Toast.makeText(
                    context,
                    getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        else -> {
            track(
                DocumentUploadEvent(
                    MediaObtained(
                        MediaSource.GALLERY.id
                    ), 0, docPage.toDocPageAnalyticsData()
                )
            )
            // Here filePath is the scaled image written by the caller, while previewPath stays the
            // unscaled source path.
            navigation.navigateTo(
                DocumentPreviewFragment.destination(
                    docPageStep = DocPageStep(
                        docPage = docPage,
                        group = group,
                        previewPath = previewPath,
                        filePath = scaledImagePath
                    ),
                    canOmit = canOmitFlow
                )
            )
        }
    }
}
