/*
 * Lists, as a sealed set, the actions the ID capture start screens can raise, so an exhaustive
 * `when` over them must cover each one.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

import android.net.Uri

internal sealed interface InitIdCaptureUiEvent {

    /**
     * Groups the three document choices so they can be matched together as one subtype.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {
        object IdentityCardSelected : DocumentSelectionUiEventInit()

        object PassportSelected : DocumentSelectionUiEventInit()

        object DigitalIdSelected : DocumentSelectionUiEventInit()
    }

    object PermissionGranted : InitIdCaptureUiEvent

    object ContinueFromTutorial : InitIdCaptureUiEvent

    object ContinueFromAgeVerificationTutorial : InitIdCaptureUiEvent

    object ContinueFromDigitalIdReview : InitIdCaptureUiEvent

    object ContinueFromDigitalIdSuccess : InitIdCaptureUiEvent

    object ReplaceFileFromDigitalIdReview : InitIdCaptureUiEvent

    object ScanIdFromUploadError : InitIdCaptureUiEvent

    /**
     * The only event that carries data: the Uri of the chosen PDF.
     */
    data class StartPdfUpload(val uri: Uri) : InitIdCaptureUiEvent
}
