/*
 * Uploads a request body with an HTTP PUT through the view model's OkHttp client, retrying only on
 * socket timeouts, for at most three attempts. Any completed response ends the loop. On success it
 * sets UploadingSuccess and then starts the document downloads. Any other status sets
 * UploadingFailed. Any other throwable sets UploadingFailed at once. If all three attempts time
 * out, the loop exits and UploadingFailed is set.
 */
package com.telrofen.welcome_sdk.ui.aes

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import okhttp3.Request
import okhttp3.RequestBody

import timber.log.Timber

internal class UploadFile(
    private val url: String,
    private val body: RequestBody,
    private val viewModel: AESViewModel,
) {
    private suspend fun runSuspend(scope: CoroutineScope) {
        var retryCounter = 0
        var retryDelay = 1
        while (retryCounter < 3) {
            try {
                // The request is rebuilt on each attempt from the same url and body.
                val request = Request.Builder().url(url).put(body).build()
                // execute() blocks the calling thread, and use closes the response even on the
                // early return.
                viewModel.okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        viewModel.updateScreenState(AESScreenState.UploadingSuccess)
                        // Downloads start only after the success state is published.
                        viewModel.startDownloadingDocuments()
                    } else {
                        viewModel.updateScreenState(AESScreenState.UploadingFailed)
                        Timber.e("Failed to upload file: ${response.message}")
                    }
                    return
                }
            } catch (e: SocketTimeoutException) {
                Timber.e(e, "Timeout during file upload, attempt: $retryCounter")
                retryCounter++
                // Exponential backoff: the delay factor doubles cumulatively on each timeout
                repeat(retryCounter - 1) { retryDelay = retryDelay shl 1 }
                // Waits 1 s, then 2 s after the first and second timeout; no wait after the last.
                if (retryCounter < 3) delay(1000L * retryDelay)
            } catch (e: Throwable) {
                viewModel.updateScreenState(AESScreenState.UploadingFailed)
                Timber.e(e, "Exception during file upload")
                return
            }
        }
        // Reached only after three timeouts in a row.
        viewModel.updateScreenState(AESScreenState.UploadingFailed)
    }
}
