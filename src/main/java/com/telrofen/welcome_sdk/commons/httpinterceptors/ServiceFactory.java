/*
 * Dagger factory for EncryptionInterceptor that needs no inputs. create always hands back one
 * shared ServiceFactory held in the nested InstanceHolder. get calls createInstance, which calls
 * newInstance, which runs the no-argument constructor, so each get returns a new interceptor and
 * the factory keeps none of them. The shared factory is built by InstanceHolder's static block the
 * first time create reads InstanceHolder.instance. JVM class initialization runs that block once
 * per class loader, even under concurrent first calls.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<EncryptionInterceptor> {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private static EncryptionInterceptor createInstance() {
        int i = flowSeed + 91;
        flowState = i % 128;
        EncryptionInterceptor encryptionInterceptor = newInstance();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = flowState + 47;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return encryptionInterceptor;
    }

    /**
     * Each call returns the same InstanceHolder.instance; the first call is what causes the holder
     * class to initialize.
     */
    public static ServiceFactory create() {
        int i = flowSeed + 75;
        flowState = i % 128;
        ServiceFactory instance = InstanceHolder.instance;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        flowState = (flowSeed + 75) % 128;
        return instance;
    }

    /**
     * Only this method runs the EncryptionInterceptor constructor, once per get call.
     */
    private static EncryptionInterceptor newInstance() {
        EncryptionInterceptor encryptionInterceptor = new EncryptionInterceptor();
        int i = flowState + 85;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        return encryptionInterceptor;
    }

    /**
     * No result is cached, so two calls give two distinct EncryptionInterceptor objects.
     */
    @Override
    public EncryptionInterceptor get() {
        int i = flowState + 107;
        flowSeed = i % 128;
        EncryptionInterceptor encryptionInterceptor = createInstance();
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowSeed + 95;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return encryptionInterceptor;
    }

    /**
     * Lazy holder: its static initializer creates the shared factory, and that happens on first
     * access to instance, not when ServiceFactory loads.
     */
    static final class InstanceHolder {
        /**
         * Final and written only in the static block, so all threads see the same completely built
         * factory after the holder initializes.
         */
        static final ServiceFactory instance;
        private static int flowState;
        private static int flowSeed;

        static {
            flowState = 0;
            flowSeed = 1;
            instance = new ServiceFactory();
            int i = flowSeed + 7;
            flowState = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }
}
