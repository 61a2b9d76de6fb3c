/*
 * Lists the states of the screen for uploading, signing and fetching documents, mostly as
 * singletons. States that also implement LastAPICallState mark a request in progress.
 * NoInternetConnection holds one of them, so the interrupted call can be identified.
 */
package com.telrofen.welcome_sdk.ui.qes

sealed class QESScreenState {
    object UploadDocument: QESScreenState()
    object GeneratingUploadLink: QESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess: QESScreenState()
    object GeneratingUploadLinkFailed: QESScreenState()
    object UploadingDocument: QESScreenState(), LastAPICallState
    object UploadingSuccess: QESScreenState()
    object UploadingFailed: QESScreenState()
    object FetchingUnsignedDocuments: QESScreenState(), LastAPICallState
    object FetchingUnsignedDocumentsFailed: QESScreenState()
    object UnsignedDocumentsFetched: QESScreenState()
    object SigningDocument: QESScreenState(), LastAPICallState
    object SigningSuccess: QESScreenState()
    object SigningFailed: QESScreenState()
    object FetchingSignedDocuments: QESScreenState(), LastAPICallState
    object FetchingSignedDocumentsFailed: QESScreenState()
    object SignedDocumentsFetched: QESScreenState()

    /**
     * Of the states in this class, only the five in-progress ones qualify as its argument.
     */
    class NoInternetConnection(
        val lastAPICall: LastAPICallState
    ) : QESScreenState()

    object EmptyState: QESScreenState()
}
