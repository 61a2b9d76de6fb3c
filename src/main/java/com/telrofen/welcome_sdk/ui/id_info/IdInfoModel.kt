/*
 * Flattens optional OCR data into six non-null strings, held in a data class that can be passed
 * between Android components as a Parcelable.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.IncodeWelcome
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class IdInfoModel(
    val fullName: String,
    val dateOfBirth: String,
    val sex: String,
    val address: String,
    val documentNumber: String,
    val expiryDate: String,
) : Parcelable {
    companion object {
        @JvmStatic
        fun fromOcrData(ocrData: IncodeWelcome.OCRData?): IdInfoModel {
            // A null ocrData gives all empty fields; the document number falls back from the
            // extended JSON entry to cic, and the expiry date falls back to an empty string.
            return IdInfoModel(
                ocrData?.fullName ?: "",
                ocrData?.birthDate ?: "",
                ocrData?.gender ?: "",
                ocrData?.address ?: "",
                (ocrData?.extendedOcrJsonData?.get("documentNumber") ?: if (ocrData != null) ocrData.cic else "") as String,
                (ocrData?.extendedOcrJsonData?.get("expireAt") ?: "") as String,
            )
        }
    }
}
