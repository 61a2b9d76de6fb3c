package com.telrofen.welcome_sdk.commons.providers

import android.app.Application
import android.content.SharedPreferences
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.RecogManagerProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

/**
 * Provides the face recognition manager, written from its factories: the manager is the one
 * RecogManagerProvider builds from the models, made when the
 * observable is first subscribed.
 */
@Module
class RecogManagerModule {
    @Provides
    fun buildManager(application: Application, preferences: SharedPreferences): RecogManager =
        RecogManagerProvider(application, preferences).createRecogManager()

    @Provides
    fun provideRecogObservable(manager: Lazy<RecogManager>): Observable<RecogManager> =
        Observable.fromCallable { manager.get() }
}
