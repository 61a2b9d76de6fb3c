/*
 * After a 1500 ms pause, marks the module complete through the repository, then asks the view
 * model to optionally close the screen.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import kotlinx.coroutines.delay

internal class CompleteModuleJob(
    private val viewModel: SelfieScanViewModel,
) {
    suspend operator fun invoke() {
        delay(1500)
        viewModel.selfieScanRepository.completeModule()
        viewModel.optionallyCloseScreen()
    }
}
