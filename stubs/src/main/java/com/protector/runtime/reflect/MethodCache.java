// Stand-in for the string-protection runtime class com.protector.runtime.reflect.MethodCache (not
// available). It finds no method: the protected strings stay hidden, and a file that needs one
// fails with UnsupportedOperationException when it asks.
package com.protector.runtime.reflect;

public final class MethodCache {

    public static Object lookup(int id) {
        return null;
    }

    public static Object resolve(int offset, int length, char key, int id, boolean flag, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }
}
