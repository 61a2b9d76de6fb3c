/*
 * Null-safe checks where null counts as neither true nor false.
 */
package com.telrofen.welcome_sdk.commons.extensions

fun Boolean?.isTrue(): Boolean {
    val areEqual = this == true
    return areEqual
}

fun Boolean?.isFalse(): Boolean {
    val areEqual = this == false
    return areEqual
}
