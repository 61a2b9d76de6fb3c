package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.Alignment
import com.telrofen.welcome_sdk.commons.CloseButtonPosition
import com.telrofen.welcome_sdk.commons.HelpButtonPosition

/** The corner of the screen's box that a close button takes (written from its callers). */
fun CloseButtonPosition.toAlignment(): Alignment = when (this) {
    CloseButtonPosition.TOP_LEFT -> Alignment.TopStart
    CloseButtonPosition.TOP_RIGHT -> Alignment.TopEnd
}

/** The corner of the screen's box that a help button takes. */
fun HelpButtonPosition.toAlignment(): Alignment = when (this) {
    HelpButtonPosition.TOP_LEFT -> Alignment.TopStart
    HelpButtonPosition.TOP_RIGHT -> Alignment.TopEnd
    HelpButtonPosition.BOTTOM_LEFT -> Alignment.BottomStart
    HelpButtonPosition.BOTTOM_RIGHT -> Alignment.BottomEnd
}
