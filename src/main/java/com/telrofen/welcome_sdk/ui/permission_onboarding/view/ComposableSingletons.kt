/*
 * Holds composable lambdas as object fields, so each is created once on first access rather than
 * at every call.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal val `lambda-1`: @Composable () -> Unit = {
        OpenSettingsContent(true) { _ -> }
    }

    /**
     * Same as lambda-1: passes true and a callback that ignores its argument.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        OpenSettingsContent(true) { _ -> }
    }
}
