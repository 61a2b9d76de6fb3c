// Stand-in for the string-protection runtime class com.guard.runtime.DecodeState (not available):
// the loop state the protected files use. It holds numbers and decodes nothing.
package com.guard.runtime;

public final class DecodeState {
    public int key;
    public int index;
    public int position;
    public int count;
    public char current;
    public char previous;
}
