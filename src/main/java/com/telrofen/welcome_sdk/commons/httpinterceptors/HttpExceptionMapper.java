/*
 * Converts Retrofit HttpException errors into the SDK's IncodeHttpException, which carries the
 * Retrofit response, and returns every other Throwable unchanged. toIncodeException is the public
 * entry point and delegates to the private mapThrowable.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException;

import retrofit2.HttpException;

public final class HttpExceptionMapper {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private static final Throwable mapThrowable(Throwable throwable) {
        int i = flowSeed + 99;
        flowState = i % 128;
        boolean z = throwable instanceof HttpException;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        // Any other Throwable comes back as the same object; a null argument fails the instanceof
        // test, so it returns null.
        if (!z) {
            return throwable;
        }
        // The Retrofit Response taken from the original exception is passed straight to the new
        // exception.
        Throwable mapped = new IncodeHttpException(((HttpException) throwable).response());
        int i2 = flowState + 69;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return mapped;
    }

    public static final Throwable toIncodeException(Throwable throwable) {
        int i = flowState + 25;
        flowSeed = i % 128;
        Throwable mapThrowable = mapThrowable(throwable);
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        flowState = (flowSeed + 15) % 128;
        return mapThrowable;
    }
}
