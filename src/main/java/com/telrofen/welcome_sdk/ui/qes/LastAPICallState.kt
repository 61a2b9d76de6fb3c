package com.telrofen.welcome_sdk.ui.qes

/**
 * Marks the screen states in which a request is running, the ones a lost connection can interrupt
 * (written from its callers).
 */
interface LastAPICallState
