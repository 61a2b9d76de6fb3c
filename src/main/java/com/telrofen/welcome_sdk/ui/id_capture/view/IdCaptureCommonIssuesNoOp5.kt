/*
 * Singleton () -> Unit callback with an empty invoke body.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureCommonIssuesNoOp5 : () -> Unit {
    override fun invoke() {
    }
}
