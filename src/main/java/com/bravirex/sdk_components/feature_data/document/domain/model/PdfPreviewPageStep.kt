/*
 * Parcelable value that pairs one document page with a group number and with lists of preview
 * paths and file paths, so one page step can hold several of each.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PdfPreviewPageStep<T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPaths: List<String>,
    val filePaths: List<String>,
) : Parcelable
