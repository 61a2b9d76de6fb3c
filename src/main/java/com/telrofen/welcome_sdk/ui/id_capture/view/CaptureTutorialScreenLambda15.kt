/*
 * Singleton no-argument callback; invoking it calls run, which does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object CaptureTutorialScreenLambda15 : () -> Unit {
    override fun invoke() = run()

    fun run() = Unit
}
