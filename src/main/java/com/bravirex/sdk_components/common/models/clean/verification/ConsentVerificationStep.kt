/*
 * Parcelable consent step whose inputId is always ADDITIONAL_CONSENTS's, plus a flag for Brazilian
 * credit checks.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConsentVerificationStep(val isBrazilianCreditCheck: Boolean) :
    VerificationStep(InputIdType.ADDITIONAL_CONSENTS.inputId), Parcelable
