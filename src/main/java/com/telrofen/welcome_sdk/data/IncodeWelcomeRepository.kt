package com.telrofen.welcome_sdk.data

/**
 * Session data the screens read. Dynamic styling comes from the server, which capture-only mode
 * does not ask.
 */
class IncodeWelcomeRepository {
    val isDynamicStylingAvailable: Boolean = false
}
