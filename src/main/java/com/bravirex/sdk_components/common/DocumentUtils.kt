/*
 * Classifies a Document by its concrete subclass, its country code and, in one case, its subtype
 * id. Each check needs both the subclass match and an exact country code, so a null country makes
 * every check return false.
 */
package com.bravirex.sdk_components.common

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId

const val BRAZIL_COUNTRY_CODE = "BR"
const val COLOMBIA_COUNTRY_CODE = "CO"
const val VENEZUELAN_COUNTRY_CODE = "VE"
const val MIGRATORIO_SUB_TYPE = "carteira-de-registro-nacional-migratorio"

internal fun Document.isBrazilianDrivingLicence(): Boolean {
    return this is DrivingLicense && this.country?.code == BRAZIL_COUNTRY_CODE
}

internal fun Document.isBrazilianNationalId(): Boolean {
    return this is NationalId && this.country?.code == BRAZIL_COUNTRY_CODE
}

internal fun Document.isBrazilianMigratorioNationalId(): Boolean {
    // Because && short-circuits, the cast runs only after isBrazilianNationalId has confirmed a
    // NationalId; a Brazilian national id with any other subtype id returns false.
    return this.isBrazilianNationalId() && (this as NationalId).documentSubtypeId == MIGRATORIO_SUB_TYPE
}

internal fun Document.isColombianNationalId(): Boolean {
    return this is NationalId && this.country?.code == COLOMBIA_COUNTRY_CODE
}

internal fun Document.isVenezuelanNationalId(): Boolean {
    return this is NationalId && this.country?.code == VENEZUELAN_COUNTRY_CODE
}
