package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda, created once on first access to this object.
 */
internal object PermissionBottomSheetSingletons {
    // Bottom sheet content whose events are ignored
    val lambda1: @Composable () -> Unit = {
        BottomSheetContent { }
    }
}
