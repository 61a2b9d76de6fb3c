/*
 * Fired when the SSL pinning check fails; it has one method, so a lambda can implement it.
 */
package com.telrofen.welcome_sdk.listeners

fun interface SSLPinningFailedListener {
    fun onSSLPinningFailed()
}
