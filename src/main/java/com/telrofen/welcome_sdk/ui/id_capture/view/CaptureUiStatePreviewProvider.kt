/*
 * Lists capture screen states for Compose previews, each built from the default state by calling
 * builders for help, manual capture, errors, countdown, flash, back side, analysis and results.
 * Chained builders apply in order, so later entries show states reached after earlier transitions.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Each element of values becomes its own preview when this provider is used as a preview
 * parameter.
 */
internal class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {
    // State builders are extension functions declared on CaptureUiState's companion object
    override val values: Sequence<CaptureUiState> = with(CaptureUiState) {
        // Every state is built once, when the provider is created, because values is a property
        // initializer and sequenceOf receives already-evaluated arguments.
        sequenceOf(
            default(),
            default().HelpScreen(),
            default().TakePhotoManually(),
            default().ErrorFillTheFrame(false),
            default().ErrorMisalignedId(),
            default().ErrorBlurryId(),
            default().ErrorGlareId(),
            default().TakingPhoto(),
            default().TakingPhoto(3),
            default().TakingPhoto(2),
            default().TakingPhoto(1),
            default().TakingPhotoFlash(),
            default().ShowTheBackOfYourId(),
            default().AnalyzingDocument(),
            default().ChangeDocumentType(DocumentType.BACK_ID).AnalyzingDocument(),
            default().ChangeDocumentType(DocumentType.PASSPORT).AnalyzingDocument(),
            default().AnalyzingDocument().Error(
                IncodeException.GenericException(IllegalStateException("")),
                1
            ),
            default().AnalyzingDocument().SuccessfullyProcessedContinue(),
        )
    }
}
