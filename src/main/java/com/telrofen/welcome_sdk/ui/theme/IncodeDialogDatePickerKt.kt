/*
 * Holds a composable lambda that shows the localized cancel text inside a button row; @JvmField
 * exposes it as a plain static field.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravirex.metamap_sdk.R

object IncodeDialogDatePickerKt {

    // Label content of the dialog's cancel button
    @JvmField
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.onboard_sdk_btn_cancel))
    }
}
