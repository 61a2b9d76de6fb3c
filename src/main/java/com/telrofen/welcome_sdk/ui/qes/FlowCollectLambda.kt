/*
 * Runs a supplied request block and collects its result flow, reacting to each emission: loading
 * is ignored, errors move the view model to a failure, empty or no-connection screen, and
 * successes go to the caller's callback or to the view model. The view model's current screen
 * state is read on each error, so the same error leads to a different screen depending on where it
 * arrives.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.QESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects an API result flow and maps each result onto the view model's screen state.
internal class FlowCollectLambda(
    private val block: suspend () -> Flow<ApiResult<ResponseSignDocument>>,
    private val collectorCallback: (ResponseSignDocument) -> Unit,
    private val viewModel: QESViewModel
) {

    suspend fun runSuspend(scope: CoroutineScope) {
        block()
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Error -> {
                        // uiState is expected to hold a QESUiState here, since the cast is
                        // unchecked.
                        val currentState = viewModel.uiState.value as QESUiState
                        // A connectivity error becomes NoInternetConnection only when the current
                        // screen is a LastAPICallState; that screen is passed into the new state,
                        // and no ERROR result is reported in this branch.
                        if ((result.error() as Throwable).isNoConnectivityException() &&
                            currentState.qesScreenState is LastAPICallState
                        ) {
                            viewModel.updateScreenState(QESScreenState.NoInternetConnection(currentState.qesScreenState))
                        } else {
                            when (currentState.qesScreenState) {
                                QESScreenState.SigningDocument -> {
                                    viewModel.updateScreenState(QESScreenState.SigningFailed)
                                }

                                QESScreenState.FetchingUnsignedDocuments -> {
                                    viewModel.updateScreenState(QESScreenState.FetchingUnsignedDocumentsFailed)
                                }

                                else -> viewModel.updateScreenState(QESScreenState.EmptyState)
                            }
                            viewModel.invokeWithDelay(
                                viewModel.onResult,
                                QESResult(
                                    ResultCode.ERROR,
                                    false
                                )
                            )
                        }
                    }
                    is ApiResult.Success -> {
                        val data = result.data()
                        // A ResponseSignDocument goes only to collectorCallback and skips
                        // handleResponseData; return@collect ends just this emission, not the
                        // collection, and any other success data is handled on the main
                        // dispatcher.
                        if (data is ResponseSignDocument) {
                            collectorCallback(data)
                            return@collect
                        }

                        withContext(Dispatchers.Main) {
                            viewModel.handleResponseData(data)
                        }
                    }
                }
            }
    }
}
