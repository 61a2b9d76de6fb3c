// Stand-in for the string-protection runtime class com.protection.runtime.reflect.MethodCache (not
// available). It finds no method: the protected strings stay hidden, and a file that needs one
// fails with UnsupportedOperationException when it asks.
package com.protection.runtime.reflect;

public final class MethodCache {

    public static Object get(int id) {
        return null;
    }

    public static Object resolve(int length, int offset, char seed, int id, boolean flag, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }
}
