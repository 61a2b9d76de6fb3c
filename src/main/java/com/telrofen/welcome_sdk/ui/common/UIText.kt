/*
 * Wraps text that is either a string resource with format arguments, a plural resource with a
 * quantity, or a literal string, and resolves it to a String during composition through asString.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.util.Random

sealed class UIText {
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : UIText() {
        companion object {
            /**
             * With JvmField, both values are static fields shared by every StringResource.
             */
            @JvmField
            var callCount = 0

            @JvmField
            var seed = 0

            // Returns a cached random value that is regenerated every 5,806,822 calls.
            @JvmStatic
            fun generateSeed(): Int {
                // The counter starts at 0, so the very first call always draws a new value, as
                // does each call whose count is a multiple of the period.
                return if (callCount % 5_806_822 == 0) {
                    seed = Random().nextInt(566_598_097)
                    seed
                } else {
                    seed
                }.also {
                    callCount++
                }
            }
        }
    }

    class PluralResource(
        @PluralsRes val resId: Int,
        val quantity: Int,
        vararg val args: Any
    ) : UIText()

    data class Dynamic(val value: String) : UIText()

    @Composable
    fun asString(): String {
        /**
         * Because the class is sealed, this when covers all three cases without an else branch.
         */
        return when (this) {
            is StringResource -> stringResource(resId, *args)
            is PluralResource -> pluralStringResource(resId, quantity, *args)
            is Dynamic -> value
        }
    }
}
