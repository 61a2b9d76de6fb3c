package com.telrofen.welcome_sdk.commons.extensions

/** Runs [block] on the string unless it is empty; an empty string gives null. */
inline fun <R> String.letIfNotEmpty(block: (String) -> R): R? = if (isNotEmpty()) block(this) else null
