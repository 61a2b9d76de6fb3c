/*
 * Dagger factory for SslPinningInterceptor that needs no inputs. create returns one shared
 * InterceptorFactory, which the nested InstanceHolder builds lazily. get runs createInstance,
 * which runs newInstance, which calls the no-argument constructor, so each get yields a fresh
 * interceptor. The holder's static block, and so the shared factory, is first built when create
 * reads InstanceHolder.instance. JVM class-initialization rules run that block once even under
 * concurrent first calls.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InterceptorFactory implements Factory<SslPinningInterceptor> {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private static SslPinningInterceptor createInstance() {
        int i = flowState + 25;
        flowSeed = i % 128;
        SslPinningInterceptor sslPinningInterceptor = newInstance();
        if (i % 2 == 0) {
            int i2 = 87 / 0;
        }
        flowState = (flowSeed + 5) % 128;
        return sslPinningInterceptor;
    }

    /**
     * Returns the same InstanceHolder.instance on every call; reading that field is what triggers
     * the holder's one-time initialization.
     */
    public static InterceptorFactory create() {
        int i = flowState + 31;
        flowSeed = i % 128;
        InterceptorFactory instance = InstanceHolder.instance;
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        int i3 = flowSeed + 33;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Only this method calls the SslPinningInterceptor constructor, and it does so once per get
     * call.
     */
    private static SslPinningInterceptor newInstance() {
        SslPinningInterceptor sslPinningInterceptor = new SslPinningInterceptor();
        int i = flowState + 53;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 36 / 0;
        }
        return sslPinningInterceptor;
    }

    /**
     * Each call builds and returns a new SslPinningInterceptor; the factory keeps no reference to
     * it.
     */
    @Override
    public SslPinningInterceptor get() {
        int i = flowState + 39;
        flowSeed = i % 128;
        SslPinningInterceptor sslPinningInterceptor = createInstance();
        if (i % 2 == 0) {
            int i2 = 72 / 0;
        }
        flowState = (flowSeed + 5) % 128;
        return sslPinningInterceptor;
    }

    /**
     * Lazy holder: its static block builds the shared factory the first time instance is read.
     */
    static final class InstanceHolder {
        /**
         * Final and assigned only in the static block, so once the holder is initialized every
         * thread sees the same fully built factory.
         */
        static final InterceptorFactory instance;
        private static int flowState;
        private static int flowSeed;

        static {
            flowState = 0;
            flowSeed = 1;
            instance = new InterceptorFactory();
            int i = flowSeed + 89;
            flowState = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }
}
