package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep

/** The corner of a capture screen that holds its help button (written from its callers). */
@Keep
enum class HelpButtonPosition {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

    val isTopPosition: Boolean
        get() = this == TOP_LEFT || this == TOP_RIGHT

    val isBottomPosition: Boolean
        get() = !isTopPosition
}
