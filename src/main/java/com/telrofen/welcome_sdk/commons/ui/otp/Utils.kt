/*
 * Converts dp to whole screen pixels using the context's display metrics. Both overloads truncate
 * toward zero, so at density 1.5, 3 dp gives 4 px, not 4.5.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val displayMetrics = context.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
        }
    }
