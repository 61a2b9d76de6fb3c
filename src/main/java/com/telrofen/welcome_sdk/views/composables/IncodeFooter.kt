/*
 * Draws one horizontally centered row holding a checkmark icon, a footer caption and a small logo,
 * with each child hidden from accessibility services.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.bravirex.metamap_sdk.R

@Composable
fun IncodeFooter(modifier: Modifier = Modifier) {
    // wrapContentSize sizes the row to its children and centers it within any larger space the
    // caller's modifier allows.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty contentDescription together with invisibleToUser marks the checkmark as
        // decorative for screen readers.
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_cloud_checkmark),
            contentDescription = "",
            modifier = Modifier.semantics { invisibleToUser() }
        )

        // The caption is also invisibleToUser, so screen readers skip the entire footer; its color
        // is the theme's dark neutral surface at half opacity.
        Text(
            text = stringResource(R.string.onboard_sdk_id_document_selection_footer),
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .semantics { invisibleToUser() },
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.footerStyle().copy(
                color = IncodeTheme.colorScheme.surfaceNeutralDark.copy(
                    alpha = 0.5f
                )
            )
        )

        // The logo's height is fixed at 14dp, and the offset draws it 1dp higher without changing
        // the space it takes in the row's layout.
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_logo_footer),
            contentDescription = "",
            modifier = Modifier
                .height(14.dp)
                .offset(y = (-1).dp)
                .semantics { invisibleToUser() }
        )
    }
}
