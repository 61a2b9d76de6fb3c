/*
 * Singleton () -> Unit callback whose invocation does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureCommonIssuesNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
