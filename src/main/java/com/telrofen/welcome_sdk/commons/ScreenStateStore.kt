/*
 * Holds the current screen as a StateFlow starting at UNUSED; setScreen replaces it, and setting
 * an equal screen again emits nothing.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class ScreenStateStore {
    private val mutableScreen = MutableStateFlow(ScreenName.UNUSED)
    val screen: StateFlow<ScreenName> = mutableScreen

    fun setScreen(screen: ScreenName) {
        mutableScreen.update { screen }
    }
}
