package com.telrofen.welcome_sdk.commons.extensions

/**
 * An empty array gives an empty string. For example, bytes 1 and 16 give "0110".
 */
fun ByteArray.toHexString(): String {
    val s = this.joinToString("") { ByteHexFormatter.formatByte(it) }
    return s
}

/** The bytes of a hex string as toHexString writes it. */
fun String.fromHexString(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
