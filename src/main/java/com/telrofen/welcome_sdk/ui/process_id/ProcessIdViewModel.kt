/*
 * Runs the ID processing step and reports its outcome as an IdProcessResult on the SDK's
 * idProcessBus. In test mode, processId fakes a success after two seconds. Otherwise it runs on
 * the IO dispatcher: it waits for the front and back scan module configs, calls the repository and
 * stores the returned result pair. Each path that publishes a result then calls onComplete, while
 * a connectivity failure calls only onNoNetwork and publishes nothing.
 */
package com.telrofen.welcome_sdk.ui.process_id

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.ModuleConfigs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.modules.IdScanModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ProcessIdViewModel(
    private val incodeRepository: IncodeWelcomeRepository,
    private val incodeWelcome: IncodeWelcome,
    private val idCategory: IdCategory?,
    private val onNoNetwork: () -> Unit,
    private val onComplete: () -> Unit
) : BaseViewModel() {

    private var processResult: IdProcessResult? = null
    private var responseSummary: IdSummaryResponse? = null

    @SuppressLint("CheckResult")
    fun processId() {
        if (incodeWelcome.isTestMode) {
            launchDelayedSuccess()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Waits on the IO thread until both the front and back scan module configs are
                // available, before the repository is called.
                ModuleConfigs.require(
                    listOf(
                        IdScanModule.FRONT_ID_SCAN,
                        IdScanModule.BACK_ID_SCAN
                    )
                ).blockingGet()

                try {
                    // Only IdCategory.SECOND requests the second ID, so a null or any other
                    // category passes false.
                    val response = incodeRepository.processId(idCategory == IdCategory.SECOND)
                        .blockingFirst()
                    processResult = response.first
                    responseSummary = response.second
                    finishStep()
                } catch (e: Exception) {
                    // Connectivity failures go only to onNoNetwork, so no result is published and
                    // onComplete is not called.
                    if (e.isNoConnectivityException()) {
                        onNoNetwork()
                    } else {
                        Timber.e(e, "Couldn't process ID")
                        sendResultToBus(IdProcessResult(ResultCode.ERROR).apply { error = e })
                        onComplete()
                    }
                }
            }
        }
    }

    // Test mode: skip processing and publish test OCR data after a short delay.
    private fun launchDelayedSuccess() {
        // Runs on viewModelScope, so the coroutine is cancelled if the view model is cleared
        // during the delay.
        viewModelScope.launch {
            delay(2000)
            sendResultToBus(
                IdProcessResult(
                    ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createTestData()
                )
            )
            onComplete()
        }
    }

    private fun finishStep() {
        publishResult()
        onComplete()
    }

    /**
     * Publishes the stored result, or an ERROR result when processing has not stored one yet, and
     * can be called from outside the view model.
     */
    fun publishResult() = sendResultToBus(getOrCreateResult())

    private fun sendResultToBus(result: IdProcessResult) =
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)

    private fun getOrCreateResult(): IdProcessResult {
        return when (val result = processResult) {
            null -> IdProcessResult(ResultCode.ERROR)
            else -> result
        }
    }
}
