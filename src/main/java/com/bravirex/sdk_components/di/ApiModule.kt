/*
 * Declares a dependency holder that hands out one HttpClient, a request manager and a set of typed
 * remote API objects, one property per backend feature such as initialization, translations, phone
 * and email input, document and media uploads, e-signing, location and consent. Callers read a
 * property to get a ready API object instead of constructing it. In ApiModuleImpl every API
 * property is built around the same client, and that client is the one owned by apiRequestManager,
 * so all these objects send their requests through one shared HTTP setup.
 */
package com.bravirex.sdk_components.di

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
 * The properties are read-only vals, so each implementation decides when instances are created and
 * whether they are reused; ApiModuleImpl builds each one lazily and keeps it.
 */
interface ApiModule {
    /**
     * Exposed next to the typed APIs; in ApiModuleImpl it is the same instance as
     * apiRequestManager.client, not a separately configured client.
     */
    val client: HttpClient
    val initializationApi: InitializationApi
    val translationsApi: TranslationsApi
    val phoneInputApi: PhoneInputApi
    val skipApi: SkipApi
    val emailProcessApi: EmailProcessApi
    val eSignApi: ESignApi
    val connectionApi: ConnectionApi
    val documentUploadApi: DocumentUploadApi
    val selfieUploadApi: SelfieUploadApi
    val errorApi: ErrorApi
    val videoLivenessUploadApi: VideoLivenessUploadApi
    val voiceLivenessUploadApi: VoiceLivenessUploadApi
    val customDocUploadApi: CustomDocUploadApi
    val mediaDownloadApi: MediaDownloadApi
    val uploadDocumentConsentApi: UploadDocumentConsentApi
    val locationUploadApi: LocationUploadApi
    val videoKYCUploadApi: VideoKYCUploadApi
    val eSignatureTouchSignImageUploadApi: ESignatureTouchSignImageUploadApi
    val dynamicInputApi: DynamicInputAPI
    val userConsentApi: UserConsentApi
    /**
     * Source of the shared client in ApiModuleImpl, so reading any API property there creates this
     * manager first.
     */
    val apiRequestManager: ApiRequestManager
}
