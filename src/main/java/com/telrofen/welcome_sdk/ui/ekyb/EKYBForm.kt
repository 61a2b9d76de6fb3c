package com.telrofen.welcome_sdk.ui.ekyb

/** The business-verification form's fields, as the checks take them (written from EKYBPresenter). */
data class EKYBForm(
    val businessName: String,
    val houseNumber: String,
    val street: String,
    val addressLine2: String,
    val country: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val taxId: String,
)
