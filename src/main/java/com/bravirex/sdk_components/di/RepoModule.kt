/*
 * Declares the repositories, plus one use case, that a dependency container hands to features,
 * each exposed as a read-only property. It holds no logic. An implementing class decides how each
 * instance is built, when it is created, and whether callers share one instance or receive new
 * ones.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.common.repo.ErrorMessageRepo
import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo

/**
 * Features read these properties instead of constructing repositories themselves. Supplying a
 * different RepoModule implementation therefore swaps every dependency at once, with no change at
 * the call sites.
 */
interface RepoModule {
    val translationsRepo: TranslationsRepo
    val phoneVerificationRepo: PhoneVerificationRepo
    val docHintRepository: DocHintRepository
    val docUploadRepository: DocUploadRepository
    val defaultEmailVerificationRepository: DefaultEmailVerificationRepository
    val eSignRepo: ESignRepo
    val videoLivenessRepo: VideoLivenessRepo
    val errorMessageRepo: ErrorMessageRepo
    val voiceLivenessRepo: VoiceLivenessRepo
    val biometricRuntimeRepo: BiometricRuntimeRepo
    val dataPrefetchRepo: DataPrefetchRepo
    val selfieRepo: SelfieRepo
    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo
    val locationUploadRepository: LocationUploadRepository
    val locationUpdateRuntimeRepo: LocationUpdateRuntimeRepo
    val videoKYCRepo: VideoKYCRepo
    val eSignSignatureTouchSignUploadRepo: ESignSignatureTouchSignUploadRepo
    val dynamicInputRepo: DynamicInputRepository
    /**
     * The one member here that is a use case rather than a repository; it is exposed beside
     * dynamicInputRepo.
     */
    val getLocalizedLabelsUseCase: GetLocalizedLabelsUseCase
    /**
     * The property name differs from its type, ConsentRepo, so search by type when tracing its
     * users.
     */
    val userConsentRepo: ConsentRepo
}
