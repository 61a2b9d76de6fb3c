/*
 * Registers Koin view-model factories for the verification screens, so each screen gets its view
 * model with dependencies resolved from the container. Factories that take parameters expect the
 * caller to pass runtime values when requesting the view model; the rest resolve every constructor
 * argument with get().
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val viewModelModule: Module = module {
    viewModel { DataPrefetchVm(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { EmailVerificationVm(get(), get()) }
    viewModel { ESignVM(get(), get()) }
    viewModel { StartVerificationViewModel(get()) }
    // The first argument comes from the caller's parameters; the other two are resolved from the
    // container by type.
    viewModel { parameters -> SelfieUploadVm(parameters.get(), get(), get()) }
    viewModel { parameters -> WebVerificationVm(parameters.get(), get()) }
    viewModel { parameters ->
        val type = parameters.get<BiometryType>()
        // Selfie video and voice liveness are backed by different VideoRepo implementations
        val repo: VideoRepo = when (type) {
            // Only SELFIE_VIDEO selects the video-liveness repository; every other biometry type
            // falls through to the voice one.
            BiometryType.SELFIE_VIDEO -> get(named<VideoLivenessRepo>())
            else -> get(named<VoiceLivenessRepo>())
        }
        // Taken from the caller's parameters by type, alongside the BiometryType.
        val stringParam = parameters.get<String>()
        val biometricRuntimeRepo = get<BiometricRuntimeRepo>()
        VideoUploadVm(repo, stringParam, get(), biometricRuntimeRepo)
    }
}
