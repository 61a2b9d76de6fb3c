package com.telrofen.welcome_sdk.ui

/**
 * What every presenter of the capture SDK's screens offers: its screen calls onDestroy when it goes.
 */
interface BasePresenter {

    fun onDestroy()
}
