/*
 * Dagger module that builds the recognition objects, a Presenter and a RecogListener, each wrapped
 * around the RecogManager that Dagger injects. Neither method carries a scope annotation, so
 * Dagger calls them on each request and each result is a new object. The static lastTick and
 * nextTick counters are shared by both methods and hold values in 0–127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.presentation.base.Presenter;
import com.telrofen.welcome_sdk.commons.recognition.handlers.RecogListener;

import dagger.Provides;

@dagger.Module
public final class RecogModule {
    @Provides
    final Presenter provideRecognizer(RecogManager manager) {
        int j = (2 % 2);
        Presenter recognizerImpl = new Presenter(manager);
        int i = nextTick + 71;
        lastTick = i % 128;
        if (i % 2 != 0) {
        }
        return recognizerImpl;
    }

    @Provides
    final RecogListener provideRecogListener(RecogManager manager) {
        int i = (2 % 2);
        RecogListener recogListener = new RecogListener(manager);
        int i2 = lastTick + 79;
        nextTick = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 1 / 0;
                return recogListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return recogListener;
    }

    private static int lastTick = 0;
    private static int nextTick = 1;

}
