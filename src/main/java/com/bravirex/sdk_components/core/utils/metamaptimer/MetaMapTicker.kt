/*
 * Contract for a countdown that can be started and cancelled and that receives ticks.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

interface MetaMapTicker {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()
    fun start()
    fun cancel()
}
