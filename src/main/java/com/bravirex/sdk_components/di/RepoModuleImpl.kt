/*
 * Creates the SDK's repositories and one use case, building each from the network manager in
 * AppModule, the endpoint objects in ApiModule and the helpers in ToolsModule. Every property uses
 * a Kotlin lazy delegate, so each object is built on its first read and the same instance is
 * returned on every later read. Nothing is built in the constructor. The supplied modules
 * therefore only need their values ready by the time a property is first read.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.common.repo.ErrorMessageRepoImpl
import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo

/**
 * The four constructor arguments are only stored. They are dereferenced inside the lazy blocks, so
 * reading a property runs the matching getters on these modules at that moment.
 */
class RepoModuleImpl(
    val application: Application,
    val toolsModule: ToolsModule,
    val appModule: AppModule,
    val apiModule: ApiModule
) : RepoModule {

    override val translationsRepo: TranslationsRepo by lazy {
        TranslationsRepo(apiModule.translationsApi)
    }

    override val phoneVerificationRepo: PhoneVerificationRepo by lazy {
        // The starting country is computed once, on first access, from the phone country code in
        // the prefetched config. If getConfig() returns null, or the lookup returns null,
        // defaultFirstCountry is used. Because the result is cached by lazy, reading this property
        // before the config is loaded fixes the default country for the rest of this module's
        // life.
        val metadataCountry = toolsModule.countriesRepo.getCountryByCode(
            toolsModule.prefetchDataHolder.getConfig()?.phoneCountryCode
        )
        PhoneVerificationRepo(
            netManager = appModule.netManager,
            countriesRepo = toolsModule.countriesRepo,
            phoneInputApi = apiModule.phoneInputApi,
            skipApi = apiModule.skipApi,
            initialCountry = metadataCountry ?: toolsModule.countriesRepo.defaultFirstCountry
        )
    }

    override val docHintRepository: DocHintRepository by lazy {
        DocHintRepository(
            netManager = appModule.netManager,
            skipApi = apiModule.skipApi
        )
    }

    override val docUploadRepository: DocUploadRepository by lazy {
        DocUploadRepository(
            appModule.netManager,
            apiModule.documentUploadApi,
            apiModule.customDocUploadApi,
            apiModule.uploadDocumentConsentApi
        )
    }

    override val defaultEmailVerificationRepository: DefaultEmailVerificationRepository by lazy {
        DefaultEmailVerificationRepository(
            netManager = appModule.netManager,
            emailProcessApi = apiModule.emailProcessApi,
            skipApi = apiModule.skipApi
        )
    }

    /**
     * ESignRepo is the only repository here that receives the Application. It also receives
     * prefetchDataHolder, so it can read prefetched data after it is created.
     */
    override val eSignRepo: ESignRepo by lazy {
        ESignRepo(
            application = application,
            eSignApi = apiModule.eSignApi,
            netManager = appModule.netManager,
            mediaDownloadApi = apiModule.mediaDownloadApi,
            prefetchDataHolder = toolsModule.prefetchDataHolder
        )
    }

    override val videoLivenessRepo: VideoLivenessRepo by lazy {
        VideoLivenessRepo(
            appModule.netManager,
            apiModule.videoLivenessUploadApi
        )
    }

    override val errorMessageRepo: ErrorMessageRepoImpl by lazy {
        ErrorMessageRepoImpl(api = apiModule.errorApi)
    }

    override val voiceLivenessRepo: VoiceLivenessRepo by lazy {
        VoiceLivenessRepo(
            appModule.netManager,
            apiModule.voiceLivenessUploadApi
        )
    }

    /**
     * This object is built with no dependencies. Because of lazy, every reader of this property
     * gets the same instance.
     */
    override val biometricRuntimeRepo: BiometricRuntimeRepo by lazy {
        BiometricRuntimeRepo()
    }

    /**
     * Unlike most repositories here, this one receives the Json parser from ToolsModule and no
     * netManager.
     */
    override val dataPrefetchRepo: DataPrefetchRepo by lazy {
        DataPrefetchRepo(
            apiModule.initializationApi,
            apiModule.connectionApi,
            toolsModule.parser,
        )
    }

    override val selfieRepo: SelfieRepo by lazy {
        SelfieRepo(
            netManager = appModule.netManager,
            selfieUploadApi = apiModule.selfieUploadApi
        )
    }

    /**
     * This object is built with no dependencies, like biometricRuntimeRepo. Every reader of this
     * property shares one instance.
     */
    override val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by lazy {
        DocumentConsentRuntimeRepo()
    }

    /**
     * The upload API is passed through a parameter named locationUploadRepository. The repository
     * also receives prefetchDataHolder.
     */
    override val locationUploadRepository: LocationUploadRepository by lazy {
        LocationUploadRepository(
            locationUploadRepository = apiModule.locationUploadApi,
            prefetchDataHolder = toolsModule.prefetchDataHolder,
            netManager = appModule.netManager,
        )
    }

    /**
     * This object is built with no dependencies. Every reader of this property shares one
     * instance.
     */
    override val locationUpdateRuntimeRepo: LocationUpdateRuntimeRepo by lazy {
        LocationUpdateRuntimeRepo()
    }

    override val videoKYCRepo: VideoKYCRepo by lazy {
        VideoKYCRepo(
            netManager = appModule.netManager,
            videoLivenessUploadApi = apiModule.videoKYCUploadApi
        )
    }

    override val eSignSignatureTouchSignUploadRepo: ESignSignatureTouchSignUploadRepoImpl by lazy {
        ESignSignatureTouchSignUploadRepoImpl(
            netManager = appModule.netManager,
            eSignatureTouchSignImageUploadAPI = apiModule.eSignatureTouchSignImageUploadApi
        )
    }

    override val dynamicInputRepo: DynamicInputRepository by lazy {
        DynamicInputRepository(
            dynamicInputAPI = apiModule.dynamicInputApi,
            netManager = appModule.netManager
        )
    }

    /**
     * This is built from the dynamicInputRepo property, not from a new repository. Reading it
     * first forces that repository to be created, so the use case and its readers share one
     * DynamicInputRepository.
     */
    override val getLocalizedLabelsUseCase: GetLocalizedLabelsUseCase by lazy {
        GetLocalizedLabelsUseCase(
            repo = dynamicInputRepo
        )
    }

    override val userConsentRepo: ConsentRepo by lazy {
        ConsentRepo(
            consentApi = apiModule.userConsentApi
        )
    }
}
