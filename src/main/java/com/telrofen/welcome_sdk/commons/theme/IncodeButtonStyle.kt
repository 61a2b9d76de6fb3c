/*
 * Describes a button's look as serializable data: a style name plus surface, text and border
 * settings, where each color is a ColorState pairing a light and a dark value. The companion
 * factory builds this description from one light scheme and one dark scheme. For each state it
 * copies the same-named token from both schemes into one ColorState, so the light and dark values
 * of a state always come from matching tokens. Nothing here reads the current theme; choosing the
 * light or dark value happens wherever a ColorState is consumed.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Keep protects the class from removal or renaming by code shrinking. Because style is Contextual,
 * encoding or decoding it needs a serializer for IncodeButtonStyleName registered in the
 * SerializersModule; otherwise kotlinx.serialization throws. Surface, text and border default to
 * their no-argument constructors, so only style must be supplied.
 */
@Keep
@Serializable
data class IncodeButtonStyle(
    @Contextual
    val style: IncodeButtonStyleName,
    val surface: ButtonSurface = ButtonSurface(),
    val text: ButtonText = ButtonText(),
    val border: ButtonBorder = ButtonBorder(),
) {
    /**
     * The only factory shown: it turns a style name and a light/dark scheme pair into a complete
     * IncodeButtonStyle.
     */
    companion object {
        /**
         * JvmStatic lets Java callers write IncodeButtonStyle.fromColorSchemes(...) without going
         * through Companion.
         */
        @JvmStatic
        fun fromColorSchemes(
            buttonStyleName: IncodeButtonStyleName,
            lightScheme: IncodeColorScheme,
            darkScheme: IncodeColorSchemeDark,
        ): IncodeButtonStyle {
            // This when has no else branch, so it compiles only while Primary and Secondary cover
            // every value of IncodeButtonStyleName. Adding a style name therefore forces a new
            // branch here.
            return when (buttonStyleName) {
                // Primary sets four surface states but only default and disabled text colors. Its
                // border keeps ButtonBorder defaults except for radius = 15.dp, so no border color
                // or width comes from the schemes.
                IncodeButtonStyleName.Primary -> {
                    // The chosen name is stored back as style, so a built style always reports the
                    // branch that produced it.
                    IncodeButtonStyle(
                        style = buttonStyleName,
                        surface = ButtonSurface(
                            default = ColorState(
                                light = lightScheme.buttonPrimarySurfaceDefault,
                                dark = darkScheme.buttonPrimarySurfaceDefault,
                            ),
                            hover = ColorState(
                                light = lightScheme.buttonPrimarySurfaceHover,
                                dark = darkScheme.buttonPrimarySurfaceHover,
                            ),
                            pressed = ColorState(
                                light = lightScheme.buttonPrimarySurfacePressed,
                                dark = darkScheme.buttonPrimarySurfacePressed,
                            ),
                            disabled = ColorState(
                                light = lightScheme.buttonPrimarySurfaceDisabled,
                                dark = darkScheme.buttonPrimarySurfaceDisabled,
                            )
                        ),
                        text = ButtonText(
                            default = ColorState(
                                light = lightScheme.buttonPrimaryTextDefault,
                                dark = darkScheme.buttonPrimaryTextDefault,
                            ),
                            disabled = ColorState(
                                light = lightScheme.buttonPrimaryTextDisabled,
                                dark = darkScheme.buttonPrimaryTextDisabled,
                            )
                        ),
                        border = ButtonBorder(radius = 15.dp)
                    )
                }

                // Secondary fills surface and text the same way as Primary. It is the only branch
                // that also takes border colors from the schemes, for default, hover, pressed and
                // disabled, with width 2.dp and the same 15.dp radius as Primary.
                IncodeButtonStyleName.Secondary -> {
                    // Border tokens follow the surface pattern:
                    // lightScheme.buttonSecondaryBorderHover pairs with
                    // darkScheme.buttonSecondaryBorderHover, and likewise for each other state.
                    IncodeButtonStyle(
                        style = buttonStyleName,
                        surface = ButtonSurface(
                            default = ColorState(
                                light = lightScheme.buttonSecondarySurfaceDefault,
                                dark = darkScheme.buttonSecondarySurfaceDefault,
                            ),
                            hover = ColorState(
                                light = lightScheme.buttonSecondarySurfaceHover,
                                dark = darkScheme.buttonSecondarySurfaceHover,
                            ),
                            pressed = ColorState(
                                light = lightScheme.buttonSecondarySurfacePressed,
                                dark = darkScheme.buttonSecondarySurfacePressed,
                            ),
                            disabled = ColorState(
                                light = lightScheme.buttonSecondarySurfaceDisabled,
                                dark = darkScheme.buttonSecondarySurfaceDisabled,
                            )
                        ),
                        text = ButtonText(
                            default = ColorState(
                                light = lightScheme.buttonSecondaryTextDefault,
                                dark = darkScheme.buttonSecondaryTextDefault,
                            ),
                            disabled = ColorState(
                                light = lightScheme.buttonSecondaryTextDisabled,
                                dark = darkScheme.buttonSecondaryTextDisabled
                            )
                        ),
                        border = ButtonBorder(
                            color = ButtonBorderColor(
                                default = ColorState(
                                    light = lightScheme.buttonSecondaryBorderDefault,
                                    dark = darkScheme.buttonSecondaryBorderDefault
                                ),
                                hover = ColorState(
                                    light = lightScheme.buttonSecondaryBorderHover,
                                    dark = darkScheme.buttonSecondaryBorderHover
                                ),
                                pressed = ColorState(
                                    light = lightScheme.buttonSecondaryBorderPressed,
                                    dark = darkScheme.buttonSecondaryBorderPressed
                                ),
                                disabled = ColorState(
                                    light = lightScheme.buttonSecondaryBorderDisabled,
                                    dark = darkScheme.buttonSecondaryBorderDisabled
                                ),
                            ),
                            width = 2.dp,
                            radius = 15.dp
                        ),
                    )
                }
            }
        }
    }
}
