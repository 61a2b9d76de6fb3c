package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws nothing, for places that require a draw lambda but need no drawing.
 */
internal object DrawEmptyScope : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = Unit
}
