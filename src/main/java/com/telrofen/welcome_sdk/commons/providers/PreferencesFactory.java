/*
 * Supplies SharedPreferences by passing the Application from its provider to
 * StorageModule.provideSharedPreferences. Nothing is built until get is called. Each get call
 * resolves the Application and calls the module method again. The factory holds no preferences
 * object, so this class does not itself enforce the Singleton scope recorded in its metadata.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesFactory implements Factory<SharedPreferences> {
    private final StorageModule storageModule;
    private final Provider<Application> applicationProvider;

    private PreferencesFactory(StorageModule storageModule,
        Provider<Application> applicationProvider) {
        this.storageModule = storageModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final SharedPreferences get() {
        return createPreferences();
    }

    private SharedPreferences createPreferences() {
        return providePreferences(storageModule, applicationProvider.get());
    }

    public static PreferencesFactory create(StorageModule storageModule,
        Provider<Application> applicationProvider) {
        return new PreferencesFactory(storageModule, applicationProvider);
    }

    private static SharedPreferences providePreferences(StorageModule storageModule,
        Application application) {
        // If the module returns null SharedPreferences, this throws a NullPointerException instead
        // of returning null.
        return Preconditions.checkNotNullFromProvides(storageModule.provideSharedPreferences(application));
    }
}
