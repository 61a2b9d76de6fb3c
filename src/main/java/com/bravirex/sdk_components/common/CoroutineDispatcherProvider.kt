package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher

/** Allow to implement different [kotlinx.coroutines.CoroutineDispatcher] for different purposes **/
interface CoroutineDispatcherProvider {

    /**
     * Injecting this lets callers and tests supply their own main and IO dispatchers.
     */
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
}
