/*
 * Uploads the front side of an ID scan through the repository and returns the response. As a
 * singleton function object, it can be passed wherever a repository-and-request-to-response
 * function is expected.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.DigitalIdPdfResponse
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

internal object RequestFrontIdScan :
    (@JvmSuppressWildcards IncodeWelcomeRepository, @JvmSuppressWildcards UploadIdScanRequest) -> DigitalIdPdfResponse {
    override operator fun invoke(
        incodeWelcomeRepository: @JvmSuppressWildcards IncodeWelcomeRepository,
        uploadIdScanRequest: @JvmSuppressWildcards UploadIdScanRequest,
    ): @JvmSuppressWildcards DigitalIdPdfResponse {
        // blockingFirst holds the calling thread until the first emission and rethrows any stream
        // error.
        return incodeWelcomeRepository.sendFrontIdScan(uploadIdScanRequest)
            .blockingFirst()
    }
}
