/*
 * Holds two composable lambdas, each created once, that show PermissionOpenSettingsScreen.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

@Suppress("KotlinConstantConditions")
object `ComposableSingletons$PermissionOpenSettingsScreenKt` {
  /**
   * The empty lambda makes the screen's callback do nothing when it is invoked.
   */
  internal val lambda_1: @Composable (() -> Unit) = @Composable { PermissionOpenSettingsScreen(
     {}
  )
  }

  internal val lambda_2: @Composable (() -> Unit) = @Composable { PermissionOpenSettingsScreen(
     {}
  )
  }
}
