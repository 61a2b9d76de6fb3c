/*
 * Routes a document validation result paired with its OCR data, and keeps a cached read of the
 * maximum heap size. The handler clears welcome's module subscriptions before routing. Successful
 * results, with address fields added from the OCR data, go to the consumer with the document type.
 * Permission errors and cancellations go to the listener, and other codes are dropped. The
 * companion's counters are shared by every caller of getMaxMemory.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.IncodeWelcome.OCRData
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.listeners.BiConsumer
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import timber.log.Timber

class SequenceSource(
    private val welcome: IncodeWelcome,
    private val documentValidationResultConsumer: BiConsumer<DocumentType, DocumentValidationResult>,
    private val type: DocumentType,
    private val listener: BaseListener
) : (Pair<DocumentValidationResult, OCRData>) -> Unit {
    override fun invoke(p1: Pair<DocumentValidationResult, OCRData>) {
        onDocumentValidated(p1)
    }

    private fun onDocumentValidated(it: Pair<DocumentValidationResult, OCRData>) {
        val docValidationPair = it
        val documentValidationResult = docValidationPair.first
        val ocrData = docValidationPair.second

        welcome.moduleCompositeDisposable.clear()
        Timber.d("documentValidationBus subscribe called, documentValidationResult: %s", documentValidationResult)
        when (documentValidationResult.resultCode) {
            // Emulator detection is treated like success, so the consumer still gets the result,
            // with addressFields set before it is passed on.
            ResultCode.SUCCESS, ResultCode.EMULATOR_DETECTED -> {
                val addressFields = ocrData.getAddressFieldsFromStatement()
                documentValidationResult.addressFields = addressFields
                documentValidationResultConsumer.accept(type, documentValidationResult)
            }
            ResultCode.ERROR -> {
                // Only a missing permission goes to listener.onError; any other error result
                // reaches the consumer unchanged.
                when (documentValidationResult.error) {
                    is IncodeException.PermissionNotGranted -> listener.onError(
                        documentValidationResult.error as IncodeException.PermissionNotGranted
                    )
                    else -> documentValidationResultConsumer.accept(type, documentValidationResult)
                }
            }
            ResultCode.USER_CANCELLED -> listener.onUserCancelled()
            else -> {
            }
        }
    }

    companion object {
        private const val MAX_MEMORY_REFRESH_INTERVAL = 8546782

        var maxMemoryCache: Int = 0
        var maxMemoryCallCount: Int = 0

        // Re-reads the max heap size only once every MAX_MEMORY_REFRESH_INTERVAL calls.
        fun getMaxMemory(): Int {
            // Post-increment means the first call sees a count of 0 and reads the runtime value.
            // Later calls return the cached value until the count is a multiple of the interval
            // again.
            val mod: Int = (maxMemoryCallCount++) % MAX_MEMORY_REFRESH_INTERVAL
            if (mod == 0) {
                maxMemoryCache = Runtime.getRuntime().maxMemory().toInt()
            }
            return maxMemoryCache
        }
    }
}
