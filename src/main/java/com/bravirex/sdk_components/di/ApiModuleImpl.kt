/*
 * Builds the ApiModule objects on demand from pieces held by a ToolsModule. Every property is a
 * lazy val, so nothing is created when the class is constructed; the first read builds the
 * instance and later reads return that same one. Dependencies run from apiRequestManager to client
 * to each API, so the first read of any API also creates the request manager and takes its client,
 * pulling prefetchDataHolder, urlManager and commonInfo from toolsModule at that moment. As a
 * result every API object shares one HttpClient.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.api.UserConsentApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.repo.ErrorApi
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputAPI
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi
import io.ktor.client.HttpClient

/**
 * Internal, so code outside the module reaches it only through ApiModule; toolsModule must be
 * usable by the time the first property is read, because the lazy blocks read from it then rather
 * than at construction.
 */
internal class ApiModuleImpl(
    private val application: Application,
    private val toolsModule: ToolsModule
) : ApiModule {
    /**
     * Built before everything else because client delegates to it; for example, reading skipApi
     * first runs this block, then takes its client, then constructs SkipApi with that client.
     */
    override val apiRequestManager: ApiRequestManager by lazy {
        ApiRequestManager(
            prefetchDataHolder = toolsModule.prefetchDataHolder,
            urlManager = toolsModule.urlManager,
            commonInfo = toolsModule.commonInfo
        )
    }

    /**
     * Forwards the request manager's client instead of creating one, so whatever setup
     * ApiRequestManager gives its client applies to every API below.
     */
    override val client: HttpClient by lazy { apiRequestManager.client }

    /**
     * Receives toolsModule.parser besides the client; it is the only API here constructed with a
     * parser.
     */
    override val initializationApi: InitializationApi by lazy {
        InitializationApi(
            client,
            toolsModule.parser
        )
    }
    /**
     * Like the upload, download and video KYC APIs below, receives toolsModule.urlManager besides
     * the client; the APIs built from the client alone get no URL manager.
     */
    override val translationsApi: TranslationsApi by lazy {
        TranslationsApi(
            client,
            toolsModule.urlManager
        )
    }

    /**
     * These one-line APIs take only the shared client.
     */
    override val phoneInputApi: PhoneInputApi by lazy { PhoneInputApi(client) }
    override val skipApi: SkipApi by lazy { SkipApi(client) }
    override val emailProcessApi: EmailProcessApi by lazy { EmailProcessApi(client) }
    override val eSignApi: ESignApi by lazy { ESignApi(client) }
    override val connectionApi: ConnectionApi by lazy { ConnectionApi(client) }
    override val documentUploadApi: DocumentUploadApi by lazy {
        DocumentUploadApi(
            client,
            toolsModule.urlManager
        )
    }
    override val selfieUploadApi: SelfieUploadApi by lazy {
        SelfieUploadApi(
            client,
            toolsModule.urlManager
        )
    }
    override val videoLivenessUploadApi: VideoLivenessUploadApi by lazy {
        VideoLivenessUploadApi(
            client,
            toolsModule.urlManager
        )
    }
    /**
     * Placed among the upload APIs but takes only the client, so building it reads nothing from
     * toolsModule beyond what creating the client already read.
     */
    override val errorApi: ErrorApi by lazy { ErrorApi(client) }

    override val voiceLivenessUploadApi: VoiceLivenessUploadApi by lazy {
        VoiceLivenessUploadApi(
            client,
            toolsModule.urlManager
        )
    }

    override val customDocUploadApi: CustomDocUploadApi by lazy {
        CustomDocUploadApi(
            client,
            toolsModule.urlManager
        )
    }

    override val mediaDownloadApi: MediaDownloadApi by lazy {
        MediaDownloadApi(
            client,
            toolsModule.urlManager
        )
    }

    /**
     * Unlike the other document APIs, this one is constructed without urlManager.
     */
    override val uploadDocumentConsentApi: UploadDocumentConsentApi by lazy {
        UploadDocumentConsentApi(
            client
        )
    }

    override val locationUploadApi: LocationUploadApi by lazy { LocationUploadApi(client) }
    override val videoKYCUploadApi: VideoKYCUploadApi by lazy {
        VideoKYCUploadApi(
            client,
            toolsModule.urlManager
        )
    }
    override val eSignatureTouchSignImageUploadApi: ESignatureTouchSignImageUploadApi by lazy {
        ESignatureTouchSignImageUploadApi(
            client,
            toolsModule.urlManager
        )
    }
    /**
     * Adding an API means declaring a property in ApiModule and a lazy override here built from
     * client, plus urlManager if its constructor needs one.
     */
    override val dynamicInputApi: DynamicInputAPI by lazy { DynamicInputAPI(client) }
    override val userConsentApi: UserConsentApi by lazy { UserConsentApi(client) }

}
