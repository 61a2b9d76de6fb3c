/*
 * Shows a string as Material 3 text in the given style, with emoji-compat matching turned off.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

@Composable
fun EmojiView(
    emoji: String,
    style: TextStyle = TextStyle.Default
) {
    Text(
        text = emoji,
        style = style.copy(
            platformStyle = PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.None)
        ),
    )
}
