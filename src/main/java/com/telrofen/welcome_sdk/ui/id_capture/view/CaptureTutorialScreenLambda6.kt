/*
 * Singleton no-argument callback that performs no action when invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object CaptureTutorialScreenLambda6 : () -> Unit {
    override fun invoke() = run()

    fun run() = Unit
}
