package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/**
 * No-op default for a callback taking one string, used when no handler is supplied: the selected
 * value is ignored, so invoking it changes nothing.
 */
val CountrySelectedLambda: (String) -> Unit = { /* do nothing */ }
