/*
 * Koin module that registers PermissionViewModel; viewModelOf resolves its constructor arguments
 * from the container.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

fun permissionOnboardingModule(): Module = module {
    viewModelOf(::PermissionViewModel)
}
