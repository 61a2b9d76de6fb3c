package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/**
 * No-op callback: the selected value is ignored, so invoking it changes nothing.
 */
internal object CountrySelectedLambda : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
