package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/**
 * Function that ignores its argument and always returns null.
 */
object NullItemLambda : (Any?) -> Nothing? {
    /**
     * The argument is never read, so every input, including null, yields null.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
