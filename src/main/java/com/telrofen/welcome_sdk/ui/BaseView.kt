package com.telrofen.welcome_sdk.ui

/**
 * What every screen of the capture SDK's presenter/view pairs is; the screens' contracts add their
 * own callbacks.
 */
interface BaseView
