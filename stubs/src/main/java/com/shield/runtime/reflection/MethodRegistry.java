// Stand-in for the protection runtime class com.shield.runtime.reflection.MethodRegistry (not
// available). It finds no method: the hidden device-check entry points stay hidden, and a file that
// asks for one fails with UnsupportedOperationException.
package com.shield.runtime.reflection;

public final class MethodRegistry {

    public static Object getCachedMethod(int id) {
        return null;
    }

    public static Object loadMethod(int length, int offset, char seed, int id, boolean flag, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("protection runtime is not available");
    }
}
