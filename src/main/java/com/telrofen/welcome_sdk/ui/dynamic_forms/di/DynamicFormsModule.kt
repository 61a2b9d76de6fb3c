/*
 * Tells Koin how to build the dynamic-forms view model. The view model is a factory, so each
 * request makes a new instance from the forms and actions handler passed by position, plus
 * dependencies resolved from the container. One of those is the default country code.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.utils.AppInfo
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun dynamicFormsModule(): Module = module {
    // Parameters: 0 = DynamicForms, 1 = ActivityActionsHandler
    factory { params ->
        DynamicFormsViewModel(
            dynamicForms = params.get<DynamicForms>(0),
            actionsHandler = params.get<ActivityActionsHandler>(1),
            requiredFields = get(),
            phoneNumberUtil = get(),
            defaultCountryCode = get(named("defaultCountryCode")),
            welcomeRepository = get()
        )
    }
    // Created once, on first use, from the application context and then shared. This qualifier
    // must match the one the factory asks for, or resolving the view model fails.
    single(named("defaultCountryCode")) {
        AppInfo.getDefaultCountryCode(androidApplication().applicationContext)
    }
}
