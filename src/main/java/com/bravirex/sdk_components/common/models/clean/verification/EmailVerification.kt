/*
 * Models the email confirmation-code step, which passes the EMAIL_ADDRESS_WITH_CONFIRMATION_CODE
 * input id to VerificationStep; Parcelize generates its Parcelable implementation.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerification(
    val optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int,
) : VerificationStep(
    InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.inputId), Parcelable {
    companion object {
        const val KEY_OPTIONAL = "optional"
    }
}
