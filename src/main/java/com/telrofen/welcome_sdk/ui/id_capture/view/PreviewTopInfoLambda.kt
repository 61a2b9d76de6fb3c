/*
 * Calls PreviewTopInfo with the given Composer; the stored flags, with the lowest bit set, take
 * the place of the unused Int argument.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PreviewTopInfoLambda(private val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        PreviewTopInfo(p1, updateChangedFlags(changedFlags.or(1)))
    }

}
