/*
 * Builds the video KYC view model from scope services plus a String definition parameter.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The repository resolves as VideoRepo under a VideoKYCRepo type qualifier, so an unqualified
 * binding won't match; omitting the String parameter makes creation fail.
 */
@Suppress("ObjectPropertyName")
internal val VideoKYCViewModelFactory: (Scope, ParametersHolder) -> VideoKYCViewModel = { thisScope, parameterHolder ->
    VideoKYCViewModel(
        videoKYCRepo = thisScope.get<VideoRepo>(qualifier = TypeQualifier(VideoKYCRepo::class)),
        videoKYCDocument = parameterHolder.get<String>(),
        prefetchDataHolder = thisScope.get(),
        coroutineDispatcherProvider = thisScope.get()
    )
}
