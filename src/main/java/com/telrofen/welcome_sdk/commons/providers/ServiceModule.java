/*
 * Dagger module that binds two Retrofit service interfaces, OmniApi and QueueApi, each in an
 * unsecured and a secured form. The @Named tag on each method tells the graph which variant it
 * supplies. The @Named tag on its parameter picks the Retrofit instance it must receive,
 * "unsecuredRetrofit" or "securedRetrofit". Every method builds its service with
 * retrofit.create(), so calls on the returned interface go through that Retrofit's base URL and
 * HTTP client.
 */
package com.telrofen.welcome_sdk.commons.providers;

import dagger.Module;
import dagger.Provides;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;
import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public final class ServiceModule {
    /**
     * Static counters shared by all four provider methods; each write is taken modulo 128.
     */
    private static int flagIndex = 0;
    private static int flagIndexNext = 1;

    /**
     * Retrofit's create() builds a new proxy on each call, and the factory that calls this method
     * does not cache the result.
     */
    @Provides
    @Named("smileToOnboardServiceUnsecured")
    public final OmniApi provideUnsecuredSmileService(
            @Named("unsecuredRetrofit") Retrofit retrofit
    ) {
        boolean z = (2 % 2 == 0);
        int i = flagIndexNext + 67;
        flagIndex = i % 128;
        OmniApi omniApi = (OmniApi) retrofit.create(OmniApi.class);
        if (i % 2 != 0) {
            try {
                int i2 = 7 / 0;
            } catch (Exception e) {
                throw e;
            }
        }
        int i3 = flagIndexNext + 47;
        flagIndex = i3 % 128;
        return omniApi;
    }

    /**
     * Same pattern for QueueApi; the unsecured Retrofit fixes the client used for the video
     * conference calls.
     */
    @Provides
    @Named("videoConferenceServiceUnsecured")
    public final QueueApi provideUnsecuredVideoConferenceService(@Named("unsecuredRetrofit") Retrofit retrofit) {
        boolean z = (2 % 2 != 0);
        int i = flagIndexNext + 25;
        flagIndex = i % 128;
        if (i % 2 != 0) {
            QueueApi queueApi = (QueueApi) retrofit.create(QueueApi.class);
            try {
                ((Object) null).hashCode();
                return queueApi;
            } catch (Exception e) {
                throw e;
            }
        }
        QueueApi queueApi2 = (QueueApi) retrofit.create(QueueApi.class);
        int i2 = flagIndex + 41;
        flagIndexNext = i2 % 128;
        return queueApi2;
    }

    @Provides
    @Named("smileToOnboardServiceSecured")
    public final OmniApi provideSecuredSmileService(@Named("securedRetrofit") Retrofit retrofit) {
        boolean z = (2 % 2 == 0);
        int i = flagIndexNext + 53;
        flagIndex = i % 128;
        OmniApi omniApi = (OmniApi) retrofit.create(OmniApi.class);
        int i3 = flagIndexNext + 15;
        flagIndex = i3 % 128;
        return omniApi;
    }

    @Provides
    @Named("videoConferenceServiceSecured")
    public final QueueApi provideSecuredVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        boolean z = (2 % 2 == 0);
        int i = flagIndex + 63;
        flagIndexNext = i % 128;
        if (i % 2 != 0) {
            return (QueueApi) retrofit.create(QueueApi.class);
        }
        QueueApi queueApi = (QueueApi) retrofit.create(QueueApi.class);
        try {
            int i2 = 51 / 0;
            return queueApi;
        } catch (Exception e) {
            throw e;
        }
    }
}
