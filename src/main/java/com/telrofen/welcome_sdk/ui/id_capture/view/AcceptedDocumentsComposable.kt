package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.telrofen.welcome_sdk.ui.id_capture.AcceptedDocumentsUiState

/**
 * Renders the section of the ID capture screen displaying the currently accepted documents.
 *
 * @param scope The [BoxScope] where this composable will be rendered.
 * @param uiState The [AcceptedDocumentsUiState] to render.
 * @param topRounding The value passed on to AcceptedDocuments.
 */
class AcceptedDocumentsComposable internal constructor(
    private val scope: BoxScope,
    private val uiState: AcceptedDocumentsUiState,
    private val topRounding: Dp
) {

    @Composable
    fun renderContent() {
        // The extension runs on the stored scope, so the content is laid out inside the caller's
        // box.
        scope.AcceptedDocuments(uiState, topRounding)
    }

    companion object {
        var memCounter = 0
        var cachedTotalMemory = 0

        // Re-reads the runtime's total memory only once every 7963021 calls
        val totalMemory: Int
            get() {
                // The first call (counter 0) refreshes the value. Calls 1 through 7963020 return
                // the cached value, and call 7963021 refreshes it again.
                val cond = memCounter % 7963021
                memCounter++
                return if (cond == 0) {
                    // The Long byte count from the runtime is converted to Int before it is
                    // cached.
                    cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
                    cachedTotalMemory
                } else {
                    cachedTotalMemory
                }
            }
    }
}
