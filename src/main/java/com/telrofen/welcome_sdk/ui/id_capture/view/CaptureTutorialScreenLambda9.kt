/*
 * Singleton no-argument callback whose invoke forwards to run, which does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object CaptureTutorialScreenLambda9 : () -> Unit {
    override fun invoke() = run()

    fun run() = Unit
}
