/*
 * Supplies the WelcomeDatabase by passing the Application from the injected provider to
 * StorageModule.provideWelcomeDatabase. create only stores the module and the provider, so nothing
 * is built until get is called. Each get call fetches the Application and calls the module method
 * again, and this class keeps no database of its own. A null result is rejected with a
 * NullPointerException instead of being returned.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseFactory implements Factory<WelcomeDatabase> {
    private final StorageModule storageModule;
    private final Provider<Application> applicationProvider;

    private DatabaseFactory(StorageModule storageModule, Provider<Application> applicationProvider) {
        this.storageModule = storageModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final WelcomeDatabase get() {
        return createDatabase();
    }

    private WelcomeDatabase createDatabase() {
        return provideDatabase(storageModule, applicationProvider.get());
    }

    public static DatabaseFactory create(StorageModule storageModule,
        Provider<Application> applicationProvider) {
        return new DatabaseFactory(storageModule, applicationProvider);
    }

    /**
     * Wrapping the module call in checkNotNullFromProvides makes a null database fail here, at the
     * point of injection, instead of reaching the code that uses it.
     */
    private static WelcomeDatabase provideDatabase(StorageModule storageModule, Application application) {
        return Preconditions.checkNotNullFromProvides(storageModule.provideWelcomeDatabase(application));
    }
}
