/*
 * Error callback that logs the given Throwable with a fixed workflow-node message through Timber.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

object WorkflowNodeErrorLogger : (Throwable) -> Unit {
  override fun invoke(it: Throwable) = logError(it)

  private fun logError(it: Throwable) {
    Timber.e(it, "An error occurred while processing workflow node.")
  }
}
