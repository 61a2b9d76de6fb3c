package com.telrofen.welcome_sdk.commons

/**
 * What a module screen may ask of the activity that shows it (written from its callers): closing the
 * screen, and the close button's action when the screen shows one.
 */
class ActivityActionsHandler(
    val closeScreenAction: () -> Unit,
    private val showCloseButton: Boolean = true,
) {
    fun closeButtonHandlerOrNull(): (() -> Unit)? = closeScreenAction.takeIf { showCloseButton }
}
