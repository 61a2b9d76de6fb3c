/*
 * Stores and uploads one picked digital ID file. runSuspend hands the uri given at construction to
 * the view model's digital ID repository, tagged as a DIGITAL_ID scan and document captured
 * manually, and returns the repository's IdScanResult as is.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.net.Uri
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import kotlinx.coroutines.CoroutineScope

internal class StoreAndUploadLambda(
    private val viewModel: IdCaptureModuleViewModel,
    private val uri: Uri,
) {
    suspend fun runSuspend(scope: CoroutineScope): IdScanResult =
        viewModel.digitalIdRepository.storeAndUpload(
            IdScan.IdType.DIGITAL_ID,
            DocumentType.DIGITAL_ID,
            CaptureType.MANUAL,
            uri,
        )
}
