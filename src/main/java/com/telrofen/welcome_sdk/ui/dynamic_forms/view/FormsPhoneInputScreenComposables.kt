/*
 * Holds the error text shown under phone input when the phone format is not valid.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.bravirex.metamap_sdk.R

/**
 * The AnimatedVisibilityScope receiver lets this be passed straight as AnimatedVisibility content.
 * The two paddings add up to 6dp on the left, right and top and 0dp at the bottom.
 */
internal val phoneFormatErrorMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(R.string.onboard_sdk_dynamic_forms_phone_format_not_valid_message),
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .padding(top = 6.dp),
        style = AppTheme.Typography.phoneError().copy(color = AppTheme.AppColors.error()),
    )
}
