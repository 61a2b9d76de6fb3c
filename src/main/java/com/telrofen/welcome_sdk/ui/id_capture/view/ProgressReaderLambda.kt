/*
 * Defers reading the progress state until invoked, so each call returns the state's current value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.State

internal class ProgressReaderLambda(private val progressState: State<Float>) :
    Function0<Float> {
    override fun invoke(): Float =
        getAnalyzingDocumentProgress(progressState)

}
