/*
 * Copies the capture state with its analyzing-document progress taken from a shared float
 * reference, which is read fresh on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Ref

class UpdateAnalyzingScore(
    private val scoreRef: Ref.FloatRef,
) : (CaptureUiState) -> CaptureUiState {
    /**
     * A null analyzingDocumentModel stays null.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState =
        state.copy(
            analyzingDocumentModel = state.analyzingDocumentModel?.copy(progress = scoreRef.element),
        )
}
