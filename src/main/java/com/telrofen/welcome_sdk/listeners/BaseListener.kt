package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * The callbacks every module listener shares: an error, or the user leaving the module.
 */
@Keep
interface BaseListener {

    fun onError(error: Throwable)

    fun onUserCancelled()
}
