// Stand-in for the string-protection runtime class com.protect.runtime.XorState (not available):
// the loop state the protected files use. It holds numbers and decodes nothing: its set-up step is
// the runtime's, so asking for it fails with UnsupportedOperationException.
package com.protect.runtime;

public final class XorState {
    public int position;
    public int offset;

    public static char[] prepare(long key, char[] chars, int length) {
        throw new UnsupportedOperationException("string protection runtime is not available");
    }
}
