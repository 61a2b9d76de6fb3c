/*
 * Declares all bindings of the SDK's Koin module. Plain classes are bound by constructor through
 * factoryOf and singleOf. The providers in this package are bound through factory and single
 * lambdas that pass the resolving scope and ParametersHolder straight through. A factory builds a
 * new object on each injection; a single builds one on first use and keeps it for the container's
 * life. Several singles wrap values held by IncodeWelcome or static getters, so they keep whatever
 * those held when first requested.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.commons.ActivityHelper
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateStore
import com.telrofen.welcome_sdk.commons.serialization.JsonConfig
import com.telrofen.welcome_sdk.commons.utils.AccessibilityHelper
import com.telrofen.welcome_sdk.commons.utils.ContextInfoHelper
import com.telrofen.welcome_sdk.commons.utils.ContextUtils
import com.telrofen.welcome_sdk.commons.utils.DeviceSecurityChecker
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

internal object ModuleConfigurator : (Module) -> Unit {
    override fun invoke(module: Module) {
        configure(module)
    }

    /**
     * apply returns the same module after registering. The order of these lines does not fix
     * creation order, because singles are built lazily when first resolved.
     */
    private fun configure(module: Module) = module.apply {
        factoryOf(::ContextInfoHelper)
        factoryOf(::EventTracker)
        factoryOf(::ActivityHelper)
        factoryOf(::AccessibilityHelper)
        factoryOf(::OpenTokBinder)
        // These four are factories, so the config, streaming manager, accessibility service and
        // resources are fetched anew on every injection.
        factory { InternalConfigProvider.invoke(this, it) }
        factory { VideoStreamingManagerProvider.invoke(this, it) }
        factory { AccessibilityManagerProvider.invoke(this, it) }
        factory { ResourcesProvider.invoke(this, it) }
        singleOf(::DeviceSecurityChecker)
        singleOf(::ContextUtils)
        singleOf(::PermissionManager)
        singleOf(::ScreenStateStore)
        singleOf(::JsonConfig)
        single { IncodeWelcomeProvider.invoke(this, it) }
        single { RecogManagerProvider.invoke(this, it) }
        single { IncodeWelcomeRepositoryProvider.invoke(this, it) }
        single { DelayedOnboardingStoreProvider.invoke(this, it) }
        single { SdkSettingsProvider.invoke(this, it) }
        single { PhoneNumberUtilProvider.invoke(this, it) }
        single { AppNameProvider.invoke(this, it) }
        single { OnboardingItemsProvider.invoke(this, it) }
        // This scope is stored under a qualifier, so consumers must request it with that same
        // qualifier to get the shared instance.
        single(Qualifiers.coroutineScopeQualifier()) { CoroutineScopeProvider.invoke(this, it) }
        single { SharedPreferencesProvider.invoke(this, it) }
    }
}
