/*
 * Calls ShooterCounter with the count and Rect bounds captured at construction, so every later
 * call draws it with those same values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Rect

internal class ShooterCounterLambda(
    private val shooterCount: Int,
    private val bounds: Rect,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ShooterCounter(shooterCount, bounds, p1, updateChangedFlags(changedFlags.or(1)))
    }

}
