/*
 * Singleton () -> Unit callback; invoking it calls noOp, which does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureCommonIssuesNoOp4 : () -> Unit {
    fun noOp() {
    }

    override fun invoke() {
        noOp()
    }
}
