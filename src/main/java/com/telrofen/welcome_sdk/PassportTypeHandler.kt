/*
 * Handles each OCR result as a side effect: when the reported ID type is a passport, it stores
 * PASSPORT as the first ID category in the repository.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.modules.IdScan

internal class PassportTypeHandler(
        private val welcome: IncodeWelcome
) : Function1<ResponseOCRData, Unit> {

    override fun invoke(responseOCRData: ResponseOCRData) {
        persistPassportType(responseOCRData)
    }

    private fun persistPassportType(responseOCRData: ResponseOCRData) {
        // The match is exact and case-sensitive; any other value leaves the stored type unchanged.
        if (responseOCRData.typeOfId == "Passport") {
            welcome.incodeWelcomeRepository.persistIdType(
                    IdScan.IdType.PASSPORT, IdCategory.FIRST
            )
        }
    }
}
