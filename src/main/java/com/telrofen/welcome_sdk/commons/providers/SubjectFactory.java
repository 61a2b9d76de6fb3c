/*
 * Supplies the PublishSubject of WelcomeEvent from NetworkModule.provideProgressSubject and needs
 * no other dependency. get calls the module method every time and caches nothing. Any sharing of
 * one subject among its consumers, such as SubjectInterceptorFactory, must therefore come from the
 * module method or from whatever wraps this factory.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.telrofen.welcome_sdk.data.remote.WelcomeEvent;

import io.reactivex.subjects.PublishSubject;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubjectFactory implements Factory<PublishSubject<WelcomeEvent>> {
    private final NetworkModule networkModule;

    private SubjectFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final PublishSubject<WelcomeEvent> get() {
        return createSubject();
    }

    private PublishSubject<WelcomeEvent> createSubject() {
        return provideSubject(networkModule);
    }

    public static SubjectFactory create(NetworkModule networkModule) {
        return new SubjectFactory(networkModule);
    }

    private static PublishSubject<WelcomeEvent> provideSubject(NetworkModule networkModule) {
        // A null subject from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.provideProgressSubject());
    }
}
