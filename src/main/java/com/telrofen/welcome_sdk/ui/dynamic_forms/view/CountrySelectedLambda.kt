package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/**
 * No-op default for a callback taking one string, used when no handler is supplied.
 */
val CountrySelectedLambda: (String) -> Unit = { /* do nothing */ }
