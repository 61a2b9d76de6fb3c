/*
 * Maps decoded country responses to clean Country models, including their document subtypes. The
 * socket's country list handler uses toCountries, which keeps the order of the response.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse

/**
 * documentSubtypes stays null when the response has none, so a missing list is not the same as an
 * empty one.
 */
internal fun CountryResponse.toCountry(): Country = Country(
    code = code,
    name = name,
    dialingCode = dialingCode,
    unSupported = unsupported,
    documentSubtypes = documentSubtypes?.toDocumentSubtypeList()
)

internal fun List<DocumentSubtypeResponse>.toDocumentSubtypeList(): List<DocumentSubtype> =
    map { it.toDocumentSubtype() }

/**
 * Copies only the id and title.
 */
internal fun DocumentSubtypeResponse.toDocumentSubtype() = DocumentSubtype(id, title)

internal fun List<CountryResponse>.toCountries() = map { it.toCountry() }
