/*
 * Maps a server configuration to an OCR data stream. It first updates shared IncodeWelcome state,
 * then marks passport results through PassportTypeHandler as they arrive.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfiguration

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class OcrLoadFunction(
    private val welcome: IncodeWelcome
) : Function1<ServerConfiguration, ObservableSource<ResponseOCRData>> {

    override fun invoke(serverConfiguration: ServerConfiguration): Observable<ResponseOCRData> {
        return loadOcrData(serverConfiguration)
    }

    private fun loadOcrData(
        serverConfiguration: ServerConfiguration
    ): Observable<ResponseOCRData> {
        // These writes run when the function is invoked, before the fetch is subscribed, so the
        // welcome state changes even if the returned stream never runs.
        welcome.flowType = serverConfiguration.flowType
        welcome.setServerConfiguration(serverConfiguration)
        return welcome.incodeWelcomeRepository
            .fetchOCRData(welcome.incodeWelcomeRepository.token)
            .doOnNext(PassportTypeHandler(welcome))
    }
}
