package com.telrofen.welcome_sdk.data.remote.beans

/** A kind of document a country's ID check accepts (written from its callers). */
enum class AcceptedDocument {
    IdentificationCard,
    DriversLicense,
    ResidenceDocument,
    Passport,
    Other,
    Unknown,
}
