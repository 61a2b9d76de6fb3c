package com.telrofen.welcome_sdk.commons.providers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

/**
 * Provides the SDK's preferences, written from PreferencesFactory: the file the Koin
 * SharedPreferencesProvider opens too.
 */
@Module
class StorageModule {
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("com.telrofen.welcome_sdk.PREFERENCE_FILE", Context.MODE_PRIVATE)
}
