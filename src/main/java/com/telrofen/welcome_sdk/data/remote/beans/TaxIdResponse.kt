package com.telrofen.welcome_sdk.data.remote.beans

/** The answer of the tax-ID (RFC) check (written from its callers). */
data class TaxIdResponse(val isValid: Boolean)
