/*
 * A file-private singleton function taking no arguments that does nothing when invoked and returns
 * Unit.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

private object SelfieScanNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
