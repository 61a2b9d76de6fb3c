package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/** Takes two values (written from `SequenceSource`). */
@Keep
fun interface BiConsumer<T, U> {
    fun accept(t: T, u: U)
}
