/*
 * Keeps composable lambdas as fields of a singleton object, so each one is created once, when the
 * object initializes, and is then shared by every caller. One field draws the quit label as themed
 * button text, and the other two wrap instances from companion classes through
 * composableLambdaInstance under fixed keys.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.bravirex.metamap_sdk.R

@Suppress("KotlinConstantConditions")
object `ComposableSingletons$PermissionLearnMoreScreenNewKt` {
  /**
   * The RowScope receiver means this content can only be used inside a Row-scoped slot, and the
   * copy keeps the button text style but replaces its colour with the theme's primary body text
   * colour.
   */
  internal val lambda_1: @Composable (RowScope.() -> Unit) = @Composable { Text(
      text = stringResource(R.string.onboard_sdk_permission_quit),
      style = IncodeTheme.typography.buttonText().copy(color = IncodeTheme.colorScheme.textBodyPrimary)
  ) }

  // Wraps the compiled lambda singletons as composable lambdas under their group keys.
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1677986126, false, `ComposableSingletons$PermissionLearnMoreScreenNewKt$3`.instance
  ) as Function2<Composer, Int, Unit>

  /**
   * Built the same way as lambda_2 but with its own key; false marks the lambda as untracked, and
   * the cast exposes it as a function of a Composer and an Int.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1555633002, false, `ComposableSingletons$PermissionLearnMoreScreenNewKt$1`.instance
  ) as Function2<Composer, Int, Unit>
}
