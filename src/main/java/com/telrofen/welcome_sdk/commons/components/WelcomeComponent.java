/*
 * Declares the singleton-scoped root graph, whose bindings come from the four listed modules. Each
 * method exposes one binding to dependent components. The generated ServiceComponentImpl reads
 * application() and delayedOnboardingDatabase() through it.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.presentation.base.Presenter;
import com.telrofen.welcome_sdk.commons.providers.AppModule;
import com.telrofen.welcome_sdk.commons.providers.NetworkModule;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerModule;
import com.telrofen.welcome_sdk.commons.providers.RecogModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.WelcomeEvent;

import dagger.Component;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {
        AppModule.class,
        NetworkModule.class,
        RecogModule.class,
        RecogManagerModule.class
})
public interface WelcomeComponent {
    Application application();

    SharedPreferences sharedPreferences();

    WelcomeDatabase welcomeDatabase();

    DelayedOnboardingDatabase delayedOnboardingDatabase();

    Presenter presenter();

    RecogManager recogManager();

    BarcodeDetector barcodeDetector();

    // Both Retrofit methods return the same type, so the @Named qualifiers tell them apart. Each
    // name has to match a qualifier on a provider method in the modules, or Dagger finds no
    // binding.
    @Named("securedRetrofit")
    Retrofit securedRetrofit();

    @Named("unsecuredRetrofit")
    Retrofit unsecuredRetrofit();

    // Returns a PublishSubject typed to WelcomeEvent, so subscribers receive only events emitted
    // after they subscribe.
    PublishSubject<WelcomeEvent> eventSubject();
}
