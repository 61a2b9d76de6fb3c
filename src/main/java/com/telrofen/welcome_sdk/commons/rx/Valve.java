/*
 * Builds an RxJava ObservableTransformer that holds items back while a Boolean gate source is
 * closed. Its queue chunk size is the library default Flowable buffer size.
 */
package com.telrofen.welcome_sdk.commons.rx;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;

public final class Valve { 
    static private int opCounter = 0;
    static private int opIndex = 1;

    /**
     * The returned transformer is applied with compose, and each upstream it wraps gets its own
     * ValveObservable that shares this gate.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    public static <T> ObservableTransformer<T, T> valve(ObservableSource<Boolean> valve) {
        int n2 = 2 % 2;
        int n3 = opIndex + 87;
        opCounter = n3 % 128;
        ObservableTransformer<T, T> transformer = Valve.valveWithSize(valve, Flowable.bufferSize());
        if (n3 % 2 != 0) {
            int n4 = 14 / 0;
        }
        return transformer;
    }

    @SchedulerSupport(SchedulerSupport.NONE)
    private static <T> ObservableTransformer<T, T> valveWithSize(ObservableSource<Boolean> valve, int bufferSize) {
        int n2 = 2 % 2;
        // A null gate throws a NullPointerException, and a buffer size of zero or less throws an
        // IllegalArgumentException.
        ObjectHelper.requireNonNull(valve, "other is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // This instance has no source and starts open. Sources are supplied later by
        // ValveObservable.apply for each upstream it wraps.
        ObservableTransformer<T, T> valveObservable = new ValveObservable<T>(null, valve, true, bufferSize);
        int n3 = opIndex + 81;
        opCounter = n3 % 128;
        if (n3 % 2 != 0) {
        }
        return valveObservable;
    }

}
