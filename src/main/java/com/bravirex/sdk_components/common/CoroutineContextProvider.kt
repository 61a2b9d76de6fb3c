/*
 * Exposes a main and an IO coroutine dispatcher through one injectable interface.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineContextProvider {
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
}
