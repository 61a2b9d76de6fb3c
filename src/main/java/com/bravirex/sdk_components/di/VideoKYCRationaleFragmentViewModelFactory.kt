/*
 * Produces a video KYC rationale view model with no dependencies; the scope and parameters Koin
 * supplies are both unused.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ObjectPropertyName")
internal val VideoKYCRationaleFragmentViewModelFactory: (Scope, ParametersHolder) -> VideoKYCRationaleFragmentViewModel = {_,_ ->

    VideoKYCRationaleFragmentViewModel()
}
