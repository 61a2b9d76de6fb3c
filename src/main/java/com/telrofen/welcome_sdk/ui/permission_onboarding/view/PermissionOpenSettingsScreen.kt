/*
 * Renders a stateless full-screen Compose page with a tinted warning icon, a title, a subtitle and
 * one button that asks the user to open the system settings. Its only output is the
 * OnOpenSystemSettingsClicked event handed to the caller's onEvent callback, so the caller decides
 * what the click does. Two previews show it in forced light and dark display modes.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

@Composable
internal fun PermissionOpenSettingsScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {

    // Background comes before padding, so the colour fills the whole screen, padded margin
    // included; systemBarsPadding then adds the bar insets inside the 40dp margin.
    Column(
        modifier = Modifier
            .background(color = IncodeTheme.colorScheme.surfaceNeutralLight)
            .fillMaxSize()
            .padding(40.dp)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // This spacer and the one below share the leftover height equally, so the icon and texts
        // sit centred above the button, and the button is pushed to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // With a null contentDescription, accessibility services treat the icon as decorative; the
        // tint recolours it to match the active theme.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn_neutral),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(IncodeTheme.colorScheme.iconWarning)
        )
        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_title),
            modifier = Modifier.padding(top = 28.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.titleStyle,
        )
        // Vertical padding puts 28dp between the title and subtitle, and keeps at least 28dp above
        // the button when the spacers shrink to zero.
        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_subtitle),
            modifier = Modifier.padding(vertical = 28.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.subtitleStyle,
        )
        Spacer(modifier = Modifier.weight(1f))
        IncodeButton(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_action),
            onClick = { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) },
        )
    }
}

@Composable
@Preview
private fun PreviewPermissionOpenSettingsContentLight() {
    IncodeTheme.IncodeComposeTheme(
        displayModeOverride = DisplayMode.LIGHT,
    ) {
        // The empty trailing lambda is the onEvent callback, so pressing the button in a preview
        // does nothing.
        PermissionOpenSettingsScreen {  }
    }
}

@Composable
@Preview
private fun PreviewPermissionOpenSettingsContentDark() {
    IncodeTheme.IncodeComposeTheme(
        displayModeOverride = DisplayMode.DARK,
    ) {
        PermissionOpenSettingsScreen {  }
    }
}
