/*
 * Reads a flag that defaults to true when the bundle is null or the key is absent.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

fun Bundle?.getBooleanOrTrue(key: String): Boolean {
    if (this == null) return true
    val z = getBoolean(key, true)
    return z
}
