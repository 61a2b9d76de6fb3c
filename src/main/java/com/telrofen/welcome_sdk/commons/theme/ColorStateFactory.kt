package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.graphics.Color

/** The colour states a theme leaves unset (written from its callers). */
object ColorStateFactory {
    private val unspecifiedState = ColorState(Color.Unspecified, Color.Unspecified)

    /** Neither mode set: merging a user style keeps the default style's colour there. */
    @JvmStatic
    fun unspecified(): ColorState = unspecifiedState

    /** A button colour missing from a theme: unset, like unspecified(). */
    @JvmStatic
    fun defaultState(): ColorState = unspecifiedState
}
