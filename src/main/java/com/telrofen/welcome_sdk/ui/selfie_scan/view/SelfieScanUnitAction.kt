/*
 * A stateless file-private singleton callable whose invoke performs no work and just returns Unit.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

private object SelfieScanUnitAction : () -> Unit {
    override fun invoke() = Unit
}
