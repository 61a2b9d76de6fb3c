/*
 * Dagger factory for ApiKeyInterceptor that needs no inputs, so a single shared factory lives in
 * the nested InstanceHolder and create returns it. get delegates to createInstance, which calls
 * newInstance, which runs the no-argument constructor, so every get builds a new interceptor.
 * InstanceHolder's static initializer runs only when InstanceHolder.instance is first read. JVM
 * class initialization runs that block once, even if several threads call create at the same time.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory implements Factory<ApiKeyInterceptor> {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private static ApiKeyInterceptor createInstance() {
        flowSeed = (flowState + 5) % 128;
        ApiKeyInterceptor apiKeyInterceptor = newInstance();
        int i = flowState + 33;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return apiKeyInterceptor;
    }

    /**
     * Every call returns the same InstanceHolder.instance, so callers share one factory.
     */
    public static DependencyFactory create() {
        flowState = (flowSeed + 3) % 128;
        DependencyFactory dependencyFactory = InstanceHolder.instance;
        int i = flowSeed + 37;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return dependencyFactory;
    }

    private static ApiKeyInterceptor newInstance() {
        ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor();
        int i = flowState + 55;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 52 / 0;
        }
        return apiKeyInterceptor;
    }

    /**
     * Nothing is cached here: two calls return two distinct ApiKeyInterceptor objects.
     */
    @Override
    public ApiKeyInterceptor get() {
        int i = flowSeed + 55;
        flowState = i % 128;
        ApiKeyInterceptor apiKeyInterceptor = createInstance();
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowState + 57;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return apiKeyInterceptor;
    }

    /**
     * Holder class whose static block builds the shared factory the first time create reads
     * instance.
     */
    static final class InstanceHolder {
        /**
         * Assigned once in the static block below, and final, so every thread sees the fully built
         * factory.
         */
        static final DependencyFactory instance;
        private static int flowState = 0;
        private static int flowSeed;

        static {
            flowSeed = 1;
            instance = new DependencyFactory();
            int i = flowState + 55;
            flowSeed = i % 128;
        }
    }
}
