/*
 * Phone confirmation-code step registered under the PHONE_NUMBER_WITH_CONFIRMATION_CODE input id,
 * carrying the optional and skipOTPSMS flags.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsUpload(val optional: Boolean, val skipOTPSMS: Boolean) : VerificationStep(
    inputId = InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.inputId), Parcelable
