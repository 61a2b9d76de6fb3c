package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The data the server read from the ID (written from its callers: `IncodeWelcome.OCRData` takes
 * it whole, `PassportTypeHandler` reads the ID's type).
 */
data class ResponseOCRData(
    val fullName: String?,
    val birthDate: String?,
    val gender: String?,
    val address: String?,
    val cic: String?,
    val typeOfId: String?,
    val extendedOcrJsonData: Map<String, Any>?
)
