package com.telrofen.welcome_sdk.commons.extensions

object ByteHexFormatter {

    // Two lowercase hex digits for the unsigned value of the byte
    fun formatByte(b: Byte): CharSequence {
        // Masking with 0xFF maps negative bytes to 128..255, so -1 becomes "ff". Padding turns 10
        // into "0a".
        val sequence: CharSequence = (b.toInt() and 0xFF).toString(16).padStart(2, '0')
        return sequence
    }
}
