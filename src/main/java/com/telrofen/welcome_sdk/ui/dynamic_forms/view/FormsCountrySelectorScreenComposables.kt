/*
 * Holds four Compose slot lambdas, all with the signature of a plain composable slot: two clear
 * icons, a hint text and an empty slot. The icons and the hint take their colours from AppTheme,
 * so they follow the current theme.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.bravirex.metamap_sdk.R

/**
 * Draws the default clear icon tinted with the theme's icon colour; it is built the same way as
 * lambda3.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "",
        tint = AppTheme.AppColors.iconTint(),
    )
}

/**
 * Shows the localized country selector hint in body type, recoloured with the theme's hint colour.
 */
internal val lambda2: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.onboard_sdk_dynamic_forms_country_selector_hint),
        style = AppTheme.Typography.body().copy(color = AppTheme.AppColors.hintText()),
    )
}

internal val lambda3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "",
        tint = AppTheme.AppColors.iconTint(),
    )
}

/**
 * Draws nothing, for a slot that must be given content but should stay blank.
 */
internal val lambda4: @Composable () -> Unit = {}
