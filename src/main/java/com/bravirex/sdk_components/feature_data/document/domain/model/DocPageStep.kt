/*
 * Parcelable value that bundles one document page with a group number, a preview path and a file
 * path.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocPageStep<T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPath: String,
    val filePath: String
) : Parcelable
