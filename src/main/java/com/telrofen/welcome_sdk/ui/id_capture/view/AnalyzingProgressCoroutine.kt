package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState
import com.telrofen.welcome_sdk.ui.id_capture.AnalyzingDocumentModel
import kotlinx.coroutines.CoroutineScope

// Copies the model's current progress into the progress state once per launch.
internal class AnalyzingProgressCoroutine(
    private val model: AnalyzingDocumentModel,
    private val progressState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    /**
     * There is no loop or suspension here. It ends after one write, so each update needs another
     * launch.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        setAnalyzingDocumentProgress(progressState, model.progress)
    }

}
