/*
 * Holds an optional response pair and an optional error, both null by default.
 */
package com.telrofen.welcome_sdk.data.remote.beans

data class WrappedResponseDocumentScan(
    val documentScanPair: Pair<ResponseSuccess, IResponseDocumentScan>? = null,
    val error: Throwable? = null
)
