package com.telrofen.welcome_sdk.data.local

/** A country the ID capture knows (written from its callers): its ISO code. */
data class CountryInfo(val code: String)
