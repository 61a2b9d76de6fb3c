/*
 * Implements a callback of two strings whose invoke leaves both unused and returns.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

private object FormsSelectorLambda11 : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
