/*
 * Lowercases the whole text and then titlecases only its first character, so "hELLO" becomes
 * "Hello"; invoke lets the object serve as a function.
 */
package com.telrofen.welcome_sdk.commons.utils

internal object CapitalizeWord : Function1<String, CharSequence> {
    override fun invoke(text: String): CharSequence = capitalizeFirst(text)

    fun capitalizeFirst(text: String): CharSequence {
        val lowercase = text.lowercase()
        return if (lowercase.isNotEmpty()) {
            val firstChar = lowercase[0].titlecase()
            val substring = lowercase.substring(1)
            "$firstChar$substring"
        } else {
            lowercase
        }
    }
}
