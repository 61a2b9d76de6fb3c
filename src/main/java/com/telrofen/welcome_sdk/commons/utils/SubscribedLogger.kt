/*
 * Callback that logs a fixed debug message about subscribing to unsent events; it ignores the
 * response it receives, which may be null.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

import timber.log.Timber

internal object SubscribedLogger: (ResponseSuccess?) -> Unit {

    override fun invoke(response: ResponseSuccess?) = logSubscribed(response)

    fun logSubscribed(response: ResponseSuccess?) = Timber.d("Subscribed to a list of unsent events")
}
