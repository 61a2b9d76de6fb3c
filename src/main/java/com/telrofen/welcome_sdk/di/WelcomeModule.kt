/*
 * Public entry point: each createModule call builds a new Koin Module populated by
 * ModuleConfigurator.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.module.Module
import org.koin.dsl.module

object WelcomeModule {
    @JvmStatic
    fun createModule(): Module = module(moduleDeclaration = ModuleConfigurator)
}
