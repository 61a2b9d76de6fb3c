/*
 * Draws TopInfo once with fixed title and subtitle text, the check-badge drawable tinted in the
 * theme's brand colour, and no review button.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.bravirex.metamap_sdk.R

internal object IdCaptureScreenLambda10 {
    @Composable
    fun Content() {TopInfo(
        title = "Title",
        center = "Subtitle",
        iconRes = R.drawable.onboard_sdk_check_badge,
        iconColor = IncodeTheme.colorScheme.brand,
        showReviewButton = false
    )
    }
}
