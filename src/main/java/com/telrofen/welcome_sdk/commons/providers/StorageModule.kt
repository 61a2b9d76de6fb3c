package com.telrofen.welcome_sdk.commons.providers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import androidx.room.Room
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the SDK's preferences, written from PreferencesFactory: the file the Koin
 * SharedPreferencesProvider opens too; and, written from DatabaseFactory, the face-login database.
 */
@Module
class StorageModule {
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("com.telrofen.welcome_sdk.PREFERENCE_FILE", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideWelcomeDatabase(application: Application): WelcomeDatabase =
        Room.databaseBuilder(application, WelcomeDatabase::class.java, "welcome_database").build()
}
