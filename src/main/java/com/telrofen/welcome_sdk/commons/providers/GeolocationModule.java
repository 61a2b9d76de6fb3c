/*
 * Dagger module that picks a location source and wraps it in a GeolocationManager.
 * provideLocationFetcher returns GoogleLocationFetcherImpl when PermissionUtils.hasPermission
 * passes, falls back to HuaweiLocationFetcherImpl when HmsUtils reports HMS available, and
 * otherwise returns null. provideGeolocationManager takes that possibly null fetcher together with
 * the Application.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.utils.HmsUtils;
import com.telrofen.welcome_sdk.commons.utils.PermissionUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Module;
import dagger.Provides;

@Module
public final class GeolocationModule {
    // Counters that only select between equivalent branches
    private static int opStep = 0;
    private static int opIndex = 1;

    @Provides
    final GeolocationManager provideGeolocationManager(Application application, @Nullable LocationFetcher locationFetcher) {
        GeolocationManager geolocationManager = new GeolocationManager(application, locationFetcher);
        int noopStep = opStep + 29;
        opIndex = noopStep % 128;
        return geolocationManager;
    }

    @Provides
    @Nullable
    final LocationFetcher provideLocationFetcher(Application application) {
        int noopStep = opIndex + 77;
        opStep = noopStep % 128;
        boolean googleAvailable;
        switch (noopStep % 2 != 0 ? 90 : 40) {
            case 90:
                googleAvailable = PermissionUtils.hasPermission(application);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                break;
            default:
                googleAvailable = PermissionUtils.hasPermission(application);
                break;
        }
        if (googleAvailable) {
            return new GoogleLocationFetcherImpl(application);

        } else if (HmsUtils.isHmsAvailable(application)) {
            HuaweiLocationFetcherImpl huaweiFetcher = new HuaweiLocationFetcherImpl(application);
            int nextStep = opIndex + 21;
            opStep = nextStep % 128;
            switch (nextStep % 2 != 0 ? 70 : 92) {
                case 92:
                    return huaweiFetcher;
                default:
                    try {
                        ((Object) null).hashCode();
                        return huaweiFetcher;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        // Reached only when the permission check fails and HMS is reported unavailable.
        return null;
    }
}
