/*
 * Converts a Dp to pixels with the given density, e.g. 10dp at density 2 gives 20f.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Dp.toPx(density: Density): Float {
    val result = with(density) { this@toPx.toPx() }
    return result
}
