// Stand-in for the string-protection runtime class com.guard.runtime.CipherState (not available):
// the loop state the protected files use. It holds numbers and decodes nothing.
package com.guard.runtime;

public final class CipherState {
    public int index;
    public char current;
    public int shift;
}
