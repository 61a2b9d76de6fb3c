/*
 * Calls AnalyzingDocument again with the captured model and stored change flags. Its (Composer?,
 * Int) signature matches the block shape Compose uses to re-run a composable.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.telrofen.welcome_sdk.ui.id_capture.AnalyzingDocumentModel

internal class AnalyzingDocumentLambda(private val model: AnalyzingDocumentModel, private val changedFlags: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The p2 argument is ignored, and the stored flags always get their lowest bit set before
        // passing through updateChangedFlags.
        AnalyzingDocument(model, p1, updateChangedFlags(changedFlags.or(1)))
    }

}
