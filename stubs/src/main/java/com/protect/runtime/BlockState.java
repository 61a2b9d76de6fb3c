// Stand-in for the string-protection runtime class com.protect.runtime.BlockState (not available):
// the block state the protected files use. It holds numbers and decodes nothing: its key steps
// are the runtime's, so asking for them fails with UnsupportedOperationException.
package com.protect.runtime;

public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }
}
