/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object CaptureTutorialScreenLambda13 : () -> Unit {
    override fun invoke() = run()

    fun run() = Unit
}
