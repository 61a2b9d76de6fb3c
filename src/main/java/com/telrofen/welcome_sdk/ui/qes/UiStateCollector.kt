/*
 * Applies each emitted QESUiState to QESActivity: its screen state, the adapter's document count,
 * and whether two continue buttons are enabled.
 */
package com.telrofen.welcome_sdk.ui.qes

import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
    private val activity: QESActivity,
) : FlowCollector<QESUiState> {
    override suspend fun emit(value: QESUiState) = collectState(value)

    private fun collectState(state: QESUiState) {
        activity.updateViewState(state.qesScreenState)

        // Only the document count reaches the adapter here.
        activity.rvAdapter.updateNumberOfDocs(state.pdfDocuments.size)

        activity.binding.btnContinue.isEnabled = state.isContinueButtonEnabled

        activity.binding.uploadLayout.btnContinueAndFinish.isEnabled =
            state.isQesUploadContinueBtnEnabled
    }
}
