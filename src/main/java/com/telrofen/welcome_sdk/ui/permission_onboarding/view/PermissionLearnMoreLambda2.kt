package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

/**
 * Same body as PermissionLearnMoreLambda1; edits here do not carry over there.
 */
internal object PermissionLearnMoreLambda2 {
    // Learn-more screen whose events are ignored
    @Composable
    fun renderContent() {
        PermissionLearnMoreScreen { }
    }
}
