/*
 * A stateless singleton that can be passed wherever a (String) -> Unit callback is expected.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object CountryClickedLambda : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
