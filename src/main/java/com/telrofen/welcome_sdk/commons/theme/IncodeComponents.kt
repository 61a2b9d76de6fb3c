/*
 * Holds the theme's button styles and looks them up by style name. Callers can get a nullable
 * result or one that throws. The defaults come from a light and a dark color scheme through
 * fromColorSchemes. A user-supplied IncodeComponents can then be merged over those defaults, field
 * by field. Because the merge walks only the default list, the result keeps the defaults' order,
 * and any user style whose name matches no default is left out.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import kotlinx.serialization.Serializable

@Immutable
@Keep
@Serializable
data class IncodeComponents(val buttons: List<IncodeButtonStyle>? = null) {

    /**
     * Same lookup as getButtonStyle, but it throws IllegalArgumentException instead of returning
     * null when no style matches.
     */
    fun getButtonStyleRequired(styleName: IncodeButtonStyleName): IncodeButtonStyle =
        getButtonStyle(styleName)
            ?: throw IllegalArgumentException("Button style '$styleName' not found in IncodeComponents.buttons.")

    /**
     * Returns the first style whose name matches, so duplicate names resolve to the earliest
     * entry. It returns null when buttons is null or nothing matches.
     */
    fun getButtonStyle(styleName: IncodeButtonStyleName): IncodeButtonStyle? =
        buttons?.find { it.style == styleName }

    /**
     * Returns this unchanged when the argument or its buttons list is null, so defaults need not
     * be present when there is nothing to merge.
     */
    fun mergeWithUserDefinedValuesIfAny(components: IncodeComponents?): IncodeComponents {
        if (components == null) return this
        if (components.buttons == null) return this
        // This check comes after the user-side checks, so it only fires when there are user styles
        // to apply.
        if (this.buttons == null) throw IllegalArgumentException("Default button styles MUST not be null when merging with user-defined values.")

        val mergedButtonStyles = buttons.map { defaultStyle ->
            val userDefinedStyle = components.buttons.find { it.style == defaultStyle.style }

            // Each unspecified user color, width or radius falls back to the default one. For
            // example, a user style that sets only surface.default keeps the default hover,
            // pressed and disabled surfaces, plus the default text and border.
            if (userDefinedStyle != null) {
                IncodeButtonStyle(
                    style = defaultStyle.style,
                    surface = ButtonSurface(
                        default = if (userDefinedStyle.surface.default.isUnspecified) defaultStyle.surface.default else userDefinedStyle.surface.default,
                        hover = if (userDefinedStyle.surface.hover.isUnspecified) defaultStyle.surface.hover else userDefinedStyle.surface.hover,
                        pressed = if (userDefinedStyle.surface.pressed.isUnspecified) defaultStyle.surface.pressed else userDefinedStyle.surface.pressed,
                        disabled = if (userDefinedStyle.surface.disabled.isUnspecified) defaultStyle.surface.disabled else userDefinedStyle.surface.disabled
                    ),
                    text = ButtonText(
                        default = if (userDefinedStyle.text.default.isUnspecified) defaultStyle.text.default else userDefinedStyle.text.default,
                        disabled = if (userDefinedStyle.text.disabled.isUnspecified) defaultStyle.text.disabled else userDefinedStyle.text.disabled
                    ),
                    border = ButtonBorder(
                        ButtonBorderColor(
                            default = if (userDefinedStyle.border.color.default.isUnspecified) defaultStyle.border.color.default else userDefinedStyle.border.color.default,
                            hover = if (userDefinedStyle.border.color.hover.isUnspecified) defaultStyle.border.color.hover else userDefinedStyle.border.color.hover,
                            pressed = if (userDefinedStyle.border.color.pressed.isUnspecified) defaultStyle.border.color.pressed else userDefinedStyle.border.color.pressed,
                            disabled = if (userDefinedStyle.border.color.disabled.isUnspecified) defaultStyle.border.color.disabled else userDefinedStyle.border.color.disabled
                        ),
                        width = if (userDefinedStyle.border.isUnspecifiedWidth()) defaultStyle.border.width else userDefinedStyle.border.width,
                        radius = if (userDefinedStyle.border.isUnspecifiedRadius()) defaultStyle.border.radius else userDefinedStyle.border.radius
                    )
                )
            } else {
                // With no user style of the same name, the default object is reused as is.
                defaultStyle
            }
        }

        return IncodeComponents(buttons = mergedButtonStyles)
    }

    companion object {
        @JvmStatic
        fun fromColorScheme(
            lightScheme: IncodeColorSchemeLight,
            darkScheme: IncodeColorSchemeDark
        ): IncodeComponents {
            return defaultComponents(lightScheme, darkScheme)
        }

        /**
         * Always builds exactly two styles, Primary then Secondary, each derived from both
         * schemes.
         */
        private fun defaultComponents(
            lightScheme: IncodeColorSchemeLight,
            darkScheme: IncodeColorSchemeDark
        ): IncodeComponents =
            IncodeComponents(
                buttons = listOf(
                    IncodeButtonStyle.fromColorSchemes(
                        buttonStyleName = IncodeButtonStyleName.Primary,
                        lightScheme = lightScheme,
                        darkScheme = darkScheme
                    ),
                    IncodeButtonStyle.fromColorSchemes(
                        buttonStyleName = IncodeButtonStyleName.Secondary,
                        lightScheme = lightScheme,
                        darkScheme = darkScheme
                    )
                )
            )
    }
}
