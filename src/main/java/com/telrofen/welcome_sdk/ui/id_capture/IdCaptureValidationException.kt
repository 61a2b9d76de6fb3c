/*
 * Defines the ID-capture failures as validation exceptions, each carrying string resource ids for
 * an error title and subtitle. Most subclasses keep the default generic title and supply only a
 * subtitle, while UnacceptableId uses its own title. The scanStatus method maps each subclass to a
 * numeric status, so a failure can be reported as a number as well as a message.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.remote.beans.AcceptedDocument
import com.bravirex.metamap_sdk.R

@Keep
sealed class IdCaptureValidationException(
    override val titleResId: Int? = R.string.onboard_sdk_id_capture_error_title,
    override val subtitleResId: Int?,
) : IncodeException.ValidationException() {

    @Keep
    class NoDocumentDetected : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_missing_document,
    )

    @Keep
    class Blur : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_blur,
    )

    @Keep
    class Glare : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_glare,
    )

    @Keep
    class Shadow : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_shadow,
    )

    @Keep
    class Readability : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_readability,
    )

    /**
     * WrongSide has no branch in scanStatus, so it falls to the else case and reports -1.
     */
    @Keep
    class WrongSide : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_side,
    )

    @Keep
    class UnacceptableId(
        val countryCode: String?,
        val acceptedDocuments: List<AcceptedDocument>?,
    ) : IdCaptureValidationException(
        R.string.onboard_sdk_id_capture_error_unacceptable_title,
        R.string.onboard_sdk_id_capture_error_unacceptable,
    ) {
        /**
         * Drops Other and Unknown entries and turns a null list into an empty one, so a list
         * holding only Other and Unknown gives the same empty result as null.
         */
        fun normalizedAcceptedDocuments(): List<AcceptedDocument> =
            acceptedDocuments?.filter {
                it != AcceptedDocument.Other && it != AcceptedDocument.Unknown
            }.orEmpty()
    }

    /**
     * The title is passed explicitly because the first positional argument binds to titleResId, so
     * passing the subtitle alone here would land it in the title slot.
     */
    @Keep
    class NotDigitalId : IdCaptureValidationException(
        R.string.onboard_sdk_id_capture_error_title,
        R.string.onboard_sdk_validation_id_type_not_digital_id,
    )

    /** Numeric scan status for this failure; -1 when the failure has no mapping. */
    fun scanStatus(): Int = when(this) {
        is NoDocumentDetected -> 1
        is Blur -> 4
        is Glare -> 3
        is Shadow -> 5
        is Readability -> 8
        is UnacceptableId -> 11
        is NotDigitalId -> 14
        else -> -1
    }
}
