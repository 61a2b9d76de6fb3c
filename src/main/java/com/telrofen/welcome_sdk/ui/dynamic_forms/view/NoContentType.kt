/*
 * Function object that ignores its argument and always returns null.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

object NoContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
