package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * A no-argument callback object; calling it runs onClose, which does nothing.
 */
internal object OnCloseHandler : () -> Unit {
    override fun invoke() = onClose()

    fun onClose() {
        // Does nothing
    }
}
