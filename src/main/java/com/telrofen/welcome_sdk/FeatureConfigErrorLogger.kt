/*
 * Callback for feature-config failures that logs one fixed error message through Timber.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

object FeatureConfigErrorLogger : (Throwable) -> Unit {
  override fun invoke(it: Throwable) = logFeatureConfigError(it)

  private fun logFeatureConfigError(it: Throwable) {
    Timber.e("Error while setting feature config.")
  }
}
