/*
 * Builds the RequestIdInterceptor by giving NetworkModule.provideProgressInterceptor the
 * PublishSubject of WelcomeEvent taken from subjectProvider. The subject is fetched when get runs,
 * so the interceptor is tied to whichever subject instance the provider returns at that moment.
 * SubjectFactory is the class in this package that produces such subjects. Each get call repeats
 * both the lookup and the module call.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.data.remote.WelcomeEvent;

import io.reactivex.subjects.PublishSubject;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubjectInterceptorFactory implements Factory<RequestIdInterceptor> {
    private final NetworkModule networkModule;
    /**
     * Source of the event subject given to the interceptor; it is evaluated only inside
     * createInterceptor, not at construction.
     */
    private final Provider<PublishSubject<WelcomeEvent>> subjectProvider;

    private SubjectInterceptorFactory(NetworkModule networkModule,
        Provider<PublishSubject<WelcomeEvent>> subjectProvider) {
        this.networkModule = networkModule;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public final RequestIdInterceptor get() {
        return createInterceptor();
    }

    private RequestIdInterceptor createInterceptor() {
        return provideInterceptor(networkModule, subjectProvider.get());
    }

    public static SubjectInterceptorFactory create(NetworkModule networkModule,
        Provider<PublishSubject<WelcomeEvent>> subjectProvider) {
        return new SubjectInterceptorFactory(networkModule, subjectProvider);
    }

    private static RequestIdInterceptor provideInterceptor(NetworkModule networkModule,
        PublishSubject<WelcomeEvent> subject) {
        // Only the returned interceptor is null-checked; a null from provideProgressInterceptor
        // raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.provideProgressInterceptor(subject));
    }
}
