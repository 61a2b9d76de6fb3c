package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

private const val SELECTED_COUNTRY = "selected_country"
private const val SELECTED_REGION = "selected_region"

/**
 * Any Document subtype not listed throws IllegalArgumentException, so a new type needs a branch
 * here and in getDocTitle.
 */
fun getDocRoundIcon(doc: Document): Int {
    return when (doc) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }
}

fun getDocTitle(context: Context, doc: Document): String {
    return when (doc) {
        is CustomDoc -> doc.name
        is Passport -> context.getString(R.string.metamap_label_passport)
        is NationalId -> doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)
        is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
        is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
        else -> throw IllegalArgumentException("Unhandled document")
    }
}
