/*
 * Composes the learn-more content with a fixed true argument and an event callback that does
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

object PermissionLearnMoreContentLambda {
    @Composable
    fun Content() {
        PermissionLearnMoreContent(true, PermissionLearnMoreEventLambda::onEvent)
    }
}
