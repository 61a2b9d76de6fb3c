/*
 * Parcelable document step listing acceptable documents, with a group number and a merit-block
 * omit flag; it passes its own inputId up to VerificationStep.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int,
    val isMeritBlockOmitable: Boolean,
    override val inputId: String
) : VerificationStep(inputId), Parcelable
