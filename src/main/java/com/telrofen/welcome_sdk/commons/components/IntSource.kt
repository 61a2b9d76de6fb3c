package com.telrofen.welcome_sdk.commons.components

/**
 * The values `ThemeColors`' dispatch takes with each call; its choice does not depend on them
 * (written from that caller).
 */
internal object IntSource {
    private var last = 0

    fun next(): Int = ++last
}
