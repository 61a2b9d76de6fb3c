/*
 * Calls PreviewHelpScreenLight with the given Composer, passing the flags stored at construction
 * with the lowest bit set; the Int argument goes unused.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PreviewHelpScreenLambda(private val changedFlags: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        PreviewHelpScreenLight(p1, updateChangedFlags(changedFlags.or(1)))
    }

}
