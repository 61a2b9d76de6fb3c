/*
 * Reducer that switches the capture UI state to the document type fixed at construction, using
 * CaptureUiState's companion extension.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class ChangeType(private val documentType: DocumentType) :
    (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.ChangeDocumentType(documentType) }
}
