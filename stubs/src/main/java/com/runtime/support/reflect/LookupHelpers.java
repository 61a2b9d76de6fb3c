// Stand-in for the string-protection runtime class com.runtime.support.reflect.LookupHelpers (not
// available). It finds no method: the protected strings stay hidden, and a file that needs one
// fails with UnsupportedOperationException when it asks.
package com.runtime.support.reflect;

public final class LookupHelpers {

    public static Object findCached(int id) {
        return null;
    }

    public static Object loadMethod(int length, int offset, char seed, int id, boolean flag, String name, Class<?>[] types) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }
}
