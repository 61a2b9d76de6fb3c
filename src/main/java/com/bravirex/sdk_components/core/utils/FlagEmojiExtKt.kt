/*
 * Turns a two-letter code into a flag emoji by rebasing each uppercased letter's code point from
 * 0x41 onto 0x1F1E6; other lengths or non-letters come back unchanged.
 */
package com.bravirex.sdk_components.core.utils

fun String.toFlagEmoji(): String {
    if (this.length != 2) return this
    val countryCodeCaps = this.uppercase()
    val firstLetter = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6
    return if (Character.isLetter(countryCodeCaps[0]) && Character.isLetter(countryCodeCaps[1])) {
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    } else this
}
