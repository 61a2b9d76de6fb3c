// Stand-in for the string-protection runtime class com.obfuscation.runtime.ReflectionRegistry (not
// available). Its method registry finds nothing: the protected strings stay hidden, and a file that
// needs one fails with UnsupportedOperationException when it asks.
package com.obfuscation.runtime;

public final class ReflectionRegistry {

    public static final class Methods {

        public static Object find(int id) {
            return null;
        }

        public static Object resolve(int length, int offset, char seed, int id, boolean flag, String name, Class<?>[] types) {
            throw new UnsupportedOperationException("string protection runtime is not available");
        }
    }
}
