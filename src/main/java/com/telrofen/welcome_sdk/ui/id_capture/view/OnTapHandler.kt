package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * A no-argument callback object; calling it runs onTap, which does nothing.
 */
internal object OnTapHandler : () -> Unit {
    override fun invoke() = onTap()

    fun onTap() {
        // Does nothing
    }
}
