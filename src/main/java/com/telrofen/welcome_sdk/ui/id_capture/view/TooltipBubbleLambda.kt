/*
 * Calls TooltipBubble with the given Composer, passing the stored flags with the lowest bit set;
 * the Int argument goes unused.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TooltipBubbleLambda(private val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        TooltipBubble(p1, updateChangedFlags(changedFlags.or(1)))
    }

}
