/*
 * A stateless singleton that can be passed as any (String) -> Unit callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

internal object SearchChangedLambda : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
