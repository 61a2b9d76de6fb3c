/*
 * Composes the learn-more content with true and the second handler, which ignores every event.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

object PermissionLearnMoreSecondContentLambda {
    @Composable
    fun Content() {
        PermissionLearnMoreContent(true, PermissionLearnMoreSecondEventLambda::onEvent)
    }
}
