/*
 * Dagger factory that builds ConnectivityInterceptor instances from a Provider of Application.
 * create wraps the provider in a new factory. get goes through provideInstance, which takes the
 * Application from the provider and hands it to createInterceptor, and createInterceptor calls the
 * constructor. The factory itself caches nothing, so each get constructs a new interceptor. The
 * static counters are shared by every factory instance.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * The provider is read on every get call, not when the factory is created, so the Application
     * is resolved at provision time.
     */
    private final Provider<Application> applicationProvider;

    /**
     * The constructor is private, so factories are created only through create.
     */
    private ConnectivityInterceptorFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityInterceptor get() {
        int i = flowState + 27;
        flowSeed = i % 128;
        ConnectivityInterceptor connectivityInterceptor = provideInstance();
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        flowState = (flowSeed + 3) % 128;
        return connectivityInterceptor;
    }

    private ConnectivityInterceptor provideInstance() {
        flowState = (flowSeed + 57) % 128;
        ConnectivityInterceptor connectivityInterceptor = createInterceptor(this.applicationProvider.get());
        int i = flowSeed + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return connectivityInterceptor;
    }

    /**
     * Each call returns a new factory around the given provider; factory instances are not shared.
     */
    public static ConnectivityInterceptorFactory create(Provider<Application> applicationProvider) {
        ConnectivityInterceptorFactory factory = new ConnectivityInterceptorFactory(applicationProvider);
        flowState = (flowSeed + 65) % 128;
        return factory;
    }

    private static ConnectivityInterceptor createInterceptor(Application application) {
        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
        int i = flowSeed + 51;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 60 / 0;
        }
        return connectivityInterceptor;
    }
}
