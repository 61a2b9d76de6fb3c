package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep

/**
 * Where the capture screens place their close and help buttons; by default close at the top right
 * and help at the top left (written from its callers).
 */
@Keep
class IncodeUXConfig private constructor(
    val closeButtonPosition: CloseButtonPosition,
    val helpButtonPosition: HelpButtonPosition,
) {
    @Keep
    class Builder {
        private var closeButtonPosition = CloseButtonPosition.TOP_RIGHT
        private var helpButtonPosition = HelpButtonPosition.TOP_LEFT

        fun setCloseButtonPosition(position: CloseButtonPosition) = apply { closeButtonPosition = position }

        fun setHelpButtonPosition(position: HelpButtonPosition) = apply { helpButtonPosition = position }

        fun build() = IncodeUXConfig(closeButtonPosition, helpButtonPosition)
    }
}
