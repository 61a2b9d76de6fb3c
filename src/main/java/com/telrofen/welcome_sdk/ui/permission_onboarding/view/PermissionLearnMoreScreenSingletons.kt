/*
 * Holds reusable composable lambdas for the learn-more screen: two draw step contents, and one
 * draws the quit label inside a row.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.bravirex.metamap_sdk.R

internal object PermissionLearnMoreScreenSingletons {

    /**
     * Draws step two's content.
     */
    val lambda2: @Composable () -> Unit = {
        PermissionLearnMoreScreenStep2.renderContent()
    }

    /**
     * Draws step one's content.
     */
    val lambda3: @Composable () -> Unit = {
        PermissionLearnMoreScreenStep1.renderContent()
    }

    /**
     * Quit label: the localized string in the theme's label style, recolored to the primary body
     * text color.
     */
    val quitButtonLambda: @Composable RowScope.() -> Unit = {
        val label = stringResource(R.string.onboard_sdk_permission_quit)
        val style = IncodeTheme.typography.labelStyle()
        Text(
            text = label,
            style = style
                .copy(color = IncodeTheme.colorScheme.textBodyPrimary)
        )
    }
}
