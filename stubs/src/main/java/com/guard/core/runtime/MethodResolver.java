// Stand-in for the protection runtime class com.guard.core.runtime.MethodResolver (not available).
// It finds no method: the hidden root-detection entry point stays hidden, and a file that asks for
// it fails with UnsupportedOperationException.
package com.guard.core.runtime;

public final class MethodResolver {

    public static Object getCachedMethod(int id) {
        return null;
    }

    public static Object resolveMethod(int length, int offset, char seed, int id, boolean flag, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("protection runtime is not available");
    }
}
