/*
 * Renders a permission explanation screen with Jetpack Compose. The public entry composable
 * collects the view model's state and passes only the close-button flag to a stateless content
 * composable, so previews can render it without a view model. The content shows a warning icon, a
 * title and one icon-and-text row per entry of the private imageTexts list, followed by quit and
 * allow actions. Every user choice leaves the screen only as a PermissionOnboardingEvent passed to
 * onEvent. An optional close button is drawn over the column and sends the same quit event as the
 * quit button.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeCloseButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

@Composable
fun PermissionLearnMoreScreenNew(
    viewModel: PermissionViewModel,
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    // Lifecycle-aware collection stops while the host is below the started state, and each new
    // state value recomposes this function, although only showCloseButton is read from it.
    val state by viewModel.state.collectAsStateWithLifecycle()
    PermissionLearnMoreContent(state.showCloseButton, onEvent)
}

@Composable
internal fun PermissionLearnMoreContent(
    showCloseButton: Boolean,
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    // The Box exists so the close button can overlap the column. Its background also fills the
    // system-bar area, which the column's own background, applied after its padding, does not
    // reach.
    Box(
        modifier = Modifier
            .background(IncodeTheme.colorScheme.surfaceNeutralLight)
    ) {
        // systemBarsPadding comes before the fixed padding, so the 70dp top gap is measured from
        // below the status bar rather than from the screen edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(start = 24.dp, end = 24.dp, top = 70.dp)
                .background(IncodeTheme.colorScheme.surfaceNeutralLight),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(IncodeTheme.colorScheme.iconWarning)
            )

            Text(
                text = stringResource(id = R.string.onboard_sdk_permission_intro_title),
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                style = IncodeTheme.typography.titleStyle,
                textAlign = TextAlign.Center
            )
            // Rows appear in the same order as the entries of imageTexts. Each entry supplies a
            // drawable id and a string id.
            imageTexts.forEach { item ->
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp)
                        .align(Alignment.Start),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painterResource(item.image),
                        null,
                        modifier = Modifier.padding(end = 8.dp),
                        colorFilter = ColorFilter.tint(
                            IncodeTheme.colorScheme.iconSecondary
                        )
                    )
                    Text(
                        stringResource(item.text),
                        style = IncodeTheme.typography.bodyStyle
                    )
                }
            }

            // The two weighted spacers share the leftover height in a 1 : 0.25 ratio. With 200dp
            // free, 160dp goes above the buttons and 40dp below the allow button.
            Spacer(Modifier.weight(1f))

            // Text-button colors with a transparent content color leave the button looking like
            // plain text. Its visible content comes entirely from the lambda below.
            Button(
                onClick = { onEvent(PermissionOnboardingEvent.OnQuitClicked) },
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 14.dp)
                    .align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color.Transparent,
                    disabledContentColor = Color.Transparent
                )
            ) {
                // The RowScope receiver of the button content is passed on explicitly.
                PermissionLearnMoreScreenSingletons.quitButtonLambda(this)
            }

            IncodeButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onEvent(PermissionOnboardingEvent.OnLearnMoreAllowPermissionClicked) },
                text = stringResource(id = R.string.onboard_sdk_permission_allow),
            )

            Spacer(Modifier.weight(0.25f))
        }

        // The close button is emitted after the Column, so it is drawn on top of it.
        if (showCloseButton) {
            IncodeCloseButton {
                onEvent(PermissionOnboardingEvent.OnQuitClicked)
            }
        }

    }
}

/**
 * Light preview with the close button hidden and a no-op event handler.
 */
@Preview
@Composable
private fun PreviewPermissionRationaleContentLight() {
    IncodeTheme.IncodeComposeTheme(
        displayModeOverride = DisplayMode.LIGHT
    ) {
        PermissionLearnMoreContent(
            false,
            onEvent = { }
        )
    }
}

/**
 * Dark counterpart of the light preview above, forcing DisplayMode.DARK.
 */
@Preview
@Composable
private fun PreviewPermissionRationaleContentDark() {
    IncodeTheme.IncodeComposeTheme(
        displayModeOverride = DisplayMode.DARK
    ) {
        PermissionLearnMoreContent(
            false,
            onEvent = { }
        )
    }
}

/**
 * The order of this list sets the order of the rationale rows on screen.
 */
private val imageTexts = listOf(
    ImageText(
        R.drawable.onboard_sdk_camera_badge,
        R.string.onboard_sdk_permission_rationale_p1
    ),
    ImageText(
        R.drawable.onboard_sdk_bank_card_badge,
        R.string.onboard_sdk_permission_rationale_p2
    ),
    ImageText(
        R.drawable.onboard_sdk_check_badge,
        R.string.onboard_sdk_permission_rationale_p4
    ),
)
