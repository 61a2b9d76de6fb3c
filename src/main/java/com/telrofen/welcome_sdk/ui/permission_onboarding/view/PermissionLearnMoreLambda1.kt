package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

/**
 * Same body as PermissionLearnMoreLambda2; edits here do not carry over there.
 */
internal object PermissionLearnMoreLambda1 {
    // Learn-more screen whose events are ignored
    @Composable
    fun renderContent() {
        PermissionLearnMoreScreen { }
    }
}
