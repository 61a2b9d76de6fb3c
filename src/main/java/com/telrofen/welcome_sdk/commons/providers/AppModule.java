package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App Module for dependency injection.
 * Provides the application instance as a singleton.
 */
@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the instance given to the constructor, so every injection gets that same
     * Application.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
