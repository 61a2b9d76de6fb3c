package com.bravirex.sdk_components.feature_data.esign.domain.model.clean

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/**
 * Represents the different states of the ESign feature
 * Defines the possible UI states for the signing process
 */
sealed class State {
    /** Initial state or reset state */
    object None : State()
    
    /** Loading state when operations are in progress */
    object Loading : State()
    
    /** Contains the path of the PDF document */
    data class Success(
        val pdfPath: String
    ) : State()

    /** Signature operation completed successfully */
    object SignSuccess : State()

    /** Error state with detailed error information */
    data class Error(
        val error: VerificationError
    ) : State()

    /** Specific error state for PDF download failures */
    object ErrorDownloadPdf : State()
}
