/*
 * Shows a permission-intro prompt as a modal bottom sheet over a black full-screen backdrop, with
 * allow and do-not-allow buttons that report the user's choice through an event callback.
 * PermissionIntroBottomSheet creates a sheet state that refuses the hidden value and passes it,
 * with the callback, to PermissionModalBottomSheet, which wraps BottomSheetContent in a sheet that
 * ignores dismiss requests and back presses. The caller decides what happens after each event, and
 * these functions keep no onboarding state of their own.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import com.bravirex.metamap_sdk.R

/**
 * Covers the whole screen in black behind the sheet, and the sheet cannot be swiped to hidden, so
 * it stays up until the caller stops composing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PermissionIntroBottomSheet(
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeTheme.colorPalette.black),
    ) {
        PermissionModalBottomSheet(
            sheetState = rememberModalBottomSheetState(
                // The sheet may not be swiped away to the hidden state.
                confirmValueChange = { value -> value != SheetValue.Hidden },
            ),
            onEvent = onEvent,
        )
    }
}

/**
 * The hiding rule comes from the sheetState passed in, so callers other than
 * PermissionIntroBottomSheet must block the hidden value themselves if the sheet must stay open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PermissionModalBottomSheet(
    sheetState: SheetState,
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    // onDismissRequest does nothing and back-press dismissal is off, so the user can only leave
    // through one of the two buttons.
    ModalBottomSheet(
        onDismissRequest = { },
        sheetState = sheetState,
        containerColor = IncodeTheme.colorScheme.surfaceSecondary50,
        contentColor = IncodeTheme.colorScheme.surfaceSecondary50,
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            isFocusable = true,
            shouldDismissOnBackPress = false,
        ),
        content = {
            BottomSheetContent(onEvent)
        },
    )
}

@Composable
internal fun BottomSheetContent(onEvent: (PermissionOnboardingEvent) -> Unit) {
    // navigationBarsPadding keeps the buttons above the system navigation bar at the bottom of the
    // sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.onboard_sdk_permission_intro_title),
            style = IncodeTheme.typography.headline,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.onboard_sdk_permission_intro_subtitle),
            style = IncodeTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both buttons take weight 1f, so they split the row equally after the 8dp gap. For
        // example, a 360dp screen minus 48dp side padding leaves 312dp, minus 8dp gives each
        // button 152dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            IncodeButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(PermissionOnboardingEvent.OnIntroDoNotAllowPermissionClicked) },
                text = stringResource(R.string.onboard_sdk_btn_do_not_allow),
                name = IncodeButtonStyleName.Secondary,
            )
            // Uses the default button style, setting it apart from the secondary-styled refusal
            // button.
            IncodeButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(PermissionOnboardingEvent.OnIntroAllowPermissionClicked) },
                text = stringResource(R.string.onboard_sdk_btn_allow),
            )
        }
    }
}

/**
 * Renders only the sheet's content in the light theme, with an event handler that ignores clicks.
 */
@Preview
@Composable
private fun PreviewBottomSheetContent() {
    IncodeTheme.IncodeComposeTheme(
        displayModeOverride = DisplayMode.LIGHT,
    ) {
        BottomSheetContent(onEvent = { /* no-op */ })
    }
}
