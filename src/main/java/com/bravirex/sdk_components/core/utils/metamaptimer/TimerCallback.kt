package com.bravirex.sdk_components.core.utils.metamaptimer

/**
 * Hears a MetaMapTicker: each tick with the whole seconds left, then the end.
 */
interface TimerCallback {
    fun onTick(secondsRemaining: Long)
    fun onCountDownFinished()
}
