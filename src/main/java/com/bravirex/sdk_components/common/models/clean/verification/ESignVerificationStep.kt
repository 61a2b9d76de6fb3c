/*
 * Parcelable e-signature step holding documents to sign and a touch-signature flag; its inputId is
 * fixed to ELECTRONIC_SIGNATURE_WITH_FULL_NAME's.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ESignVerificationStep(
    val docsToSign: List<DocToSign>,
    val isTouchSignRequired: Boolean
) : VerificationStep(InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.inputId), Parcelable
