package com.telrofen.welcome_sdk.di

import java.util.concurrent.ConcurrentHashMap

/**
 * The capture SDK's shared instances by class (written from `ResponseAddBarcode`): each is made
 * once, through its no-argument constructor, on its first request.
 */
internal object ServiceLocator {
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    fun <V : Any> get(type: Class<V>): V =
        type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
