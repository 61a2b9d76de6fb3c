package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * A no-argument callback object; calling it runs onConfirm, which does nothing.
 */
internal object OnConfirmHandler : () -> Unit {
    override fun invoke() = onConfirm()

    fun onConfirm() {
        // Does nothing
    }
}
