/*
 * Implements a callback of one string whose invoke ignores the value and returns.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

private object FormsSelectorLambda14 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
