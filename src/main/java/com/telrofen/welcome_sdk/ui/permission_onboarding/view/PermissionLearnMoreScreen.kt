package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeCloseButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/** The learn-more screen without a view model and with no close button (written from its callers). */
@Composable
internal fun PermissionLearnMoreScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    PermissionLearnMoreContent(false, onEvent)
}

/** Its first step: the reasons for the permission. */
internal object PermissionLearnMoreScreenStep1 {
    @Composable
    fun renderContent() {
        PermissionLearnMoreScreen { }
    }
}

/** Its second step, once the permission was refused: the way to the system settings. */
internal object PermissionLearnMoreScreenStep2 {
    @Composable
    fun renderContent() {
        OpenSettingsContent(false) { }
    }
}

/** The open-settings screen with the close button, which quits, when [showCloseButton]. */
@Composable
internal fun OpenSettingsContent(showCloseButton: Boolean, onEvent: (PermissionOnboardingEvent) -> Unit) {
    Box {
        PermissionOpenSettingsScreen(onEvent)
        if (showCloseButton) {
            IncodeCloseButton { onEvent(PermissionOnboardingEvent.OnQuitClicked) }
        }
    }
}
