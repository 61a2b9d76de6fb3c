/*
 * Mirrors Restring's plural categories and converts nested maps keyed by this enum into maps keyed
 * by PluralKeyword. Outer keys are kept, and each inner entry is translated one-to-one. A null
 * outer or inner map counts as empty.
 */
package com.telrofen.welcome_sdk.commons.utils

import androidx.annotation.Keep
import dev.b3nedikt.restring.PluralKeyword

@Keep
enum class QuantityKeyword {
    ZERO,
    ONE,
    TWO,
    FEW,
    MANY,
    OTHER;

    companion object {
        fun toPluralMap(quantityMap: Map<String, Map<QuantityKeyword, CharSequence>?>?): Map<String, Map<PluralKeyword, CharSequence>> {
            // A key whose inner map is null or empty is left out of the result, so {"a" to null}
            // gives an empty map.
            val result = mutableMapOf<String, Map<PluralKeyword, CharSequence>>()
            quantityMap?.forEach { (key, value) ->
                val quantityKeywordToPluralKeywordMap = mutableMapOf<PluralKeyword, CharSequence>()
                value?.forEach { (quantityKeyword, charSequence) ->
                    val pluralKeyword = when (quantityKeyword) {
                        ZERO -> PluralKeyword.ZERO
                        ONE -> PluralKeyword.ONE
                        TWO -> PluralKeyword.TWO
                        FEW -> PluralKeyword.FEW
                        MANY -> PluralKeyword.MANY
                        OTHER -> PluralKeyword.OTHER
                    }
                    quantityKeywordToPluralKeywordMap[pluralKeyword] = charSequence
                    // Keys are only added once they have at least one plural form
                    result[key] = quantityKeywordToPluralKeywordMap
                }
            }
            return result
        }
    }
}
