// Stand-in for the string-protection runtime class com.stringcipher.runtime.CipherState (not available):
// the loop state the protected files use. It holds numbers and decodes nothing.
package com.stringcipher.runtime;

public final class CipherState {
    public int index;
    public int key;
}
