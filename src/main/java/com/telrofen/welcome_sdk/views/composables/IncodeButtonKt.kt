/*
 * Draws a Material 3 button whose colors, border and corner radius come from the theme's button
 * style, looked up by name. One interaction source feeds both the Button and the pressed and hover
 * state reads, so the colors follow live interaction.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    name: IncodeButtonStyleName = IncodeButtonStyleName.Primary,
    enabled: Boolean = true
) {
    // Remembered so the same source survives recomposition; it must also be passed to Button, or
    // pressed and hovered would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    val buttonStyle = IncodeTheme.components.getButtonStyleRequired(name)

    // Pressed wins when pressed and hovered both hold; the disabled container color is supplied
    // separately to buttonColors.
    val containerColor = when {
        isPressed -> buttonStyle.surface.pressed.toColor()
        isHovered -> buttonStyle.surface.hover.toColor()
        else -> buttonStyle.surface.default.toColor()
    }

    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        disabledContainerColor = buttonStyle.surface.disabled.toColor()
    )

    // The color is set on the text style itself, and it takes precedence over the Button's content
    // color.
    val contentColor = if (enabled) {
        buttonStyle.text.default.toColor()
    } else {
        buttonStyle.text.disabled.toColor()
    }

    val textStyle = IncodeTheme.typography.buttonText().copy(
        color = contentColor
    )

    // No stroke is drawn when width and color are both unspecified. Otherwise disabled is checked
    // first, so a disabled button never shows pressed or hover border colors.
    val border = buttonStyle.border.let { border ->
        if (border.isWidthAndColorUnspecified()) {
            null
        } else {
            val borderColor = when {
                !enabled -> border.color.disabled.toColor()
                isPressed -> border.color.pressed.toColor()
                isHovered -> border.color.hover.toColor()
                else -> border.color.default.toColor()
            }

            BorderStroke(
                width = border.width,
                color = borderColor
            )
        }
    }

    // The caller's modifier is applied before the 90% width and 56 dp height. An unspecified
    // radius falls back to 0 dp, giving square corners.
    Button(
        onClick = onClick,
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(0.9f)
                .height(56.dp)
                .semantics(mergeDescendants = true) {}
        ),
        enabled = enabled,
        shape = RoundedCornerShape(
            buttonStyle.border.radius.takeIf { !it.isUnspecified } ?: 0.dp
        ),
        colors = colors,
        border = border,
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            style = textStyle
        )
    }
}
