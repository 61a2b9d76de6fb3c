package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Needs no dependencies; both the scope and passed parameters are unused here.
 */
@Suppress("ObjectPropertyName")
internal val VideoKYCRationaleFragmentViewModelFactory: (Scope, ParametersHolder) -> VideoKYCRationaleFragmentViewModel = {_,_ ->

    VideoKYCRationaleFragmentViewModel()
}
